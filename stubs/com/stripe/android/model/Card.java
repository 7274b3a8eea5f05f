// Stand-in for Stripe's Android SDK and service.
package com.stripe.android.model;

public class Card {
  private final String number, cvc;
  private final Integer expMonth, expYear;
  private String id, last4, brand;

  public Card(String number, Integer expMonth, Integer expYear, String cvc) {
    this.number = number;
    this.expMonth = expMonth;
    this.expYear = expYear;
    this.cvc = cvc;
  }

  Card tokenized(String id) {
    Card card = new Card(null, expMonth, expYear, null);
    card.id = id;
    card.last4 = number.substring(number.length() - 4);
    card.brand = number.matches("4.*") ? "Visa"
        : number.matches("(5[1-5]|2[2-7]).*") ? "MasterCard"
        : number.matches("3[47].*") ? "American Express"
        : number.matches("(6011|65).*") ? "Discover" : "Unknown";
    return card;
  }

  public String getId() { return id; }
  public String getNumber() { return number; }
  public String getCVC() { return cvc; }
  public Integer getExpMonth() { return expMonth; }
  public Integer getExpYear() { return expYear; }
  /**
   * last4 and brand stay null until tokenized; the SDK's Card works both out from the number when
   * they are unset.
   */
  public String getLast4() { return last4; }
  public String getBrand() { return brand; }
  public String getName() { return null; }
  public String getAddressLine1() { return null; }
  public String getAddressLine2() { return null; }
  public String getAddressCity() { return null; }
  public String getAddressState() { return null; }
  public String getAddressZip() { return null; }
  public String getAddressCountry() { return null; }
  public String getFunding() { return null; }
  public String getFingerprint() { return null; }
  public String getCountry() { return null; }
  public String getCurrency() { return null; }
}
