/*
 * Launches the app under Robolectric and checks that Parking starts with LightStripe registered,
 * then that token requests settle as the Stripe stub decides: a bad key rejects inside the call,
 * and card outcomes arrive only after the main looper idles.
 */
package sg.galnelio.streetsmart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.facebook.react.ReactActivity;
import com.facebook.react.bridge.ReadableMap;
import java.util.Calendar;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import sg.galnelio.streetsmart.lightstripe.LightStripeModule;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  /**
   * Five years ahead, so the stub's expiry check passes in whatever year the tests run.
   */
  private static final String EXP_YEAR = "" + (Calendar.getInstance().get(Calendar.YEAR) + 5);

  @Test
  public void launchStartsParkingWithLightStripeRegistered() {
    ReactActivity app = AppExample.launch();
    assertEquals("Parking", app.getStartedComponent());
    assertTrue(app.getNativeModules().get("LightStripe") instanceof LightStripeModule);
  }

  private static AppExample createToken(String publishableKey, String number) {
    return AppExample.createToken(AppExample.launch(), publishableKey, number, "123", "12", EXP_YEAR);
  }

  @Test
  public void goodCardResolvesAfterTheCallReturns() {
    AppExample call = createToken("pk_test_1", "4242424242424242");
    assertNull(call.line);
    shadowOf(Looper.getMainLooper()).idle();
    Map<String, Object> token = ((ReadableMap) call.value).toHashMap();
    assertTrue(((String) token.get("tokenId")).startsWith("tok_"));
    Map<String, Object> card = ((ReadableMap) token.get("card")).toHashMap();
    // The brand is Visa because of the leading 4, and number is null because the token's card copy
    // keeps none.
    assertEquals("4242 Visa 12 " + EXP_YEAR + " null", card.get("last4") + " " + card.get("brand") + " "
        + card.get("expMonth") + " " + card.get("expYear") + " " + card.get("number"));
  }

  @Test
  public void refusedKeyRejectsFromTheModule() {
    // The empty key fails the pattern in Stripe's constructor, and the rejection is recorded
    // before createToken returns, with no looper idle.
    assertEquals("rejected IllegalArgumentException: Invalid publishable key", createToken("", "4242424242424242").line);
  }

  @Test
  public void invalidCardRejectsThroughOnError() {
    // Differs from the good number only in its last digit, which breaks the Luhn check.
    AppExample call = createToken("pk_test_1", "4242424242424241");
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("rejected IllegalArgumentException: Invalid card number", call.line);
  }
}
