package sg.galnelio.streetsmart;

import com.facebook.react.ReactActivity;

/**
 * Activity that hosts the React Native root component.
 */
public class MainActivity extends ReactActivity {

  /**
   * Returns the name of the main component registered from JavaScript.
   * This is used to schedule rendering of the component.
   */
  @Override
  protected String getMainComponentName() {
    // Must equal the name JavaScript registers its root component under.
    return "Parking";
  }
}
