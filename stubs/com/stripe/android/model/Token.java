// Stand-in for Stripe's Android SDK and service.
package com.stripe.android.model;

import java.util.Date;
import java.util.UUID;

public class Token {
  private final String id = newId("tok_");
  private final Date created = new Date();
  private final boolean livemode;
  private final Card card;

  public Token(Card card, boolean livemode) {
    this.card = card.tokenized(newId("card_"));
    this.livemode = livemode;
  }

  private static String newId(String prefix) {
    return prefix + UUID.randomUUID().toString().replace("-", "");
  }

  public String getId() { return id; }
  public boolean getLivemode() { return livemode; }
  /**
   * Always false here; the SDK's Token reports the service's used flag.
   */
  public boolean getUsed() { return false; }
  public Date getCreated() { return created; }
  public Card getCard() { return card; }
}
