// Stand-in for React Native: no JavaScript engine, no drawing.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import java.util.HashMap;
import java.util.Map;

public abstract class ReactActivity extends Activity {
  private final Map<String, NativeModule> nativeModules = new HashMap<>();
  private String startedComponent;

  protected abstract String getMainComponentName();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ReactApplicationContext context = new ReactApplicationContext(getApplicationContext());
    for (ReactPackage reactPackage : ((ReactApplication) getApplication()).getReactNativeHost().getPackages()) {
      for (NativeModule module : reactPackage.createNativeModules(context)) {
        // A duplicate name silently replaces the earlier module here; React Native instead throws
        // unless the module allows overriding.
        nativeModules.put(module.getName(), module);
      }
    }
    startedComponent = getMainComponentName();
  }

  public String getStartedComponent() { return startedComponent; }

  public Map<String, NativeModule> getNativeModules() { return nativeModules; }
}
