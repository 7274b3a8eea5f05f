/*
 * Serves as a Promise that records how a LightStripe call ended, and as helpers AppTest reuses:
 * launch starts MainActivity under Robolectric, and createToken packs card fields into a map for
 * the module. run takes the fields from system properties and makes a call only if at least one is
 * set.
 */
package sg.galnelio.streetsmart;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.facebook.react.ReactActivity;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import sg.galnelio.streetsmart.lightstripe.LightStripeModule;

/** Launches the app; given card details, asks LightStripe for a token as JavaScript does. */
@RunWith(RobolectricTestRunner.class)
public class AppExample implements Promise {
  /**
   * Index 0 is the key, passed apart from the map; indexes 1 and 2 go in as strings, 3 and 4 as
   * ints.
   */
  private static final String[] FIELDS = {"publishableKey", "number", "cvc", "expMonth", "expYear"};
  /**
   * Null until resolve or reject runs, which is how callers tell a pending call.
   */
  String line;
  Object value;

  public void resolve(Object value) { this.value = value; line = "resolved " + value; }

  public void reject(String code, String message) { line = "rejected " + code + ": " + message; }

  static ReactActivity launch() { return Robolectric.buildActivity(MainActivity.class).setup().get(); }

  /** Calls LightStripe with the FIELDS not null; line is null while the promise is pending. */
  static AppExample createToken(ReactActivity app, String... values) {
    WritableMap card = Arguments.createMap();
    for (int i = 1; i < FIELDS.length; i++) {
      // Null values are left out of the map; an expMonth of "12" is stored as int 12, and a
      // non-numeric month or year makes parseInt throw.
      if (values[i] != null && i > 2) {
        card.putInt(FIELDS[i], Integer.parseInt(values[i]));
      } else if (values[i] != null) {
        card.putString(FIELDS[i], values[i]);
      }
    }
    AppExample call = new AppExample();
    ((LightStripeModule) app.getNativeModules().get("LightStripe")).createTokenWithCardAndPublishableKey(card, values[0], call);
    return call;
  }

  @Test
  public void run() {
    ReactActivity app = launch();
    System.out.println("started " + app.getStartedComponent() + ", native modules " + app.getNativeModules().keySet());
    String[] values = new String[FIELDS.length];
    boolean given = false;
    for (int i = 0; i < FIELDS.length; i++) {
      values[i] = System.getProperty(FIELDS[i]);
      given |= values[i] != null;
    }
    if (given) {
      AppExample call = createToken(app, values);
      shadowOf(Looper.getMainLooper()).idle();
      System.out.println(call.line);
    }
  }
}
