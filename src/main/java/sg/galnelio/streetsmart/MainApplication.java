/*
 * Gives React Native one host per application object, and through it the packages whose native
 * modules JavaScript can call.
 */
package sg.galnelio.streetsmart;

import android.app.Application;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import java.util.Arrays;
import java.util.List;
import sg.galnelio.streetsmart.lightstripe.LightStripePackage;

/** Hands React Native the app's own packages. */
public class MainApplication extends Application implements ReactApplication {

  private final ReactNativeHost reactNativeHost = new ReactNativeHost() {
    @Override
    protected List<ReactPackage> getPackages() {
      // Makes a new list and a new LightStripePackage on every call, so no caller shares them with
      // another.
      return Arrays.<ReactPackage>asList(new LightStripePackage());
    }
  };

  @Override
  public ReactNativeHost getReactNativeHost() {
    return reactNativeHost;
  }
}
