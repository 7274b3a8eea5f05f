/*
 * Registers LightStripeModule as this package's only native module and adds no view managers, so
 * JavaScript can reach "LightStripe" once the app includes this package in its package list.
 */
package sg.galnelio.streetsmart.lightstripe;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LightStripePackage implements ReactPackage
{

   @Override
   public List<NativeModule> createNativeModules(ReactApplicationContext reactContext)
   {
      return Arrays.<NativeModule>asList(
         new LightStripeModule(reactContext)
      );
   }

   @Override
   public List<ViewManager> createViewManagers(ReactApplicationContext reactContext)
   {
      return Collections.emptyList();
   }
}
