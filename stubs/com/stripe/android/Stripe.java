// Stand-in for Stripe's Android SDK and service: checks the card and makes its token here.
package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.stripe.android.model.Card;
import com.stripe.android.model.Token;
import java.time.YearMonth;

public class Stripe {
  private final String publishableKey;

  public Stripe(Context context, String publishableKey) {
    // Accepts only pk_ plus word characters; the SDK rejects just a null, empty or secret key, and
    // with other messages.
    if (publishableKey == null || !publishableKey.matches("pk_\\w+")) {
      throw new IllegalArgumentException("Invalid publishable key");
    }
    this.publishableKey = publishableKey;
  }

  public void createToken(Card card, TokenCallback callback) {
    String fault = fault(card);
    new Handler(Looper.getMainLooper()).post(() -> {
      if (fault != null) {
        // Errors come as IllegalArgumentException here; the SDK passes its own exception types.
        callback.onError(new IllegalArgumentException(fault));
      } else {
        callback.onSuccess(new Token(card, publishableKey.startsWith("pk_live_")));
      }
    });
  }

  private static String fault(Card card) {
    String number = card.getNumber();
    Integer month = card.getExpMonth();
    Integer year = card.getExpYear();
    if (number == null || !number.matches("\\d{12,19}") || !passesLuhn(number)) {
      return "Invalid card number";
    } else if (month == null || month < 1 || month > 12) {
      return "Invalid expiry month";
    } else if (year == null || YearMonth.of(year, month).isBefore(YearMonth.now())) {
      return "Card has expired";
    } else if (card.getCVC() == null || !card.getCVC().matches("\\d{3,4}")) {
      return "Invalid CVC";
    }
    return null;
  }

  private static boolean passesLuhn(String number) {
    int sum = 0;
    for (int i = 0; i < number.length(); i++) {
      int digit = (number.charAt(number.length() - 1 - i) - '0') * (i % 2 + 1);
      sum += digit % 10 + digit / 10;
    }
    return sum % 10 == 0;
  }
}
