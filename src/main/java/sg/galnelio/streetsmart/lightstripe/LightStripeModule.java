/*
 * Exposes a React Native native module named "LightStripe" whose single bridge method builds a
 * Stripe Card from a JavaScript map and asks the Stripe SDK for a token, settling the JavaScript
 * promise with a map of the token's fields or with an error. Exceptions thrown while creating the
 * client or the card reject the promise directly, and errors the SDK reports arrive through the
 * callback instead. Two static converters flatten the Token and its nested Card into bridge maps,
 * and each returns an empty map for null.
 */
package sg.galnelio.streetsmart.lightstripe;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.stripe.android.Stripe;
import com.stripe.android.TokenCallback;
import com.stripe.android.model.Card;
import com.stripe.android.model.Token;

public class LightStripeModule extends ReactContextBaseJavaModule {

    public static final String REACT_CLASS = "LightStripe";
    private static ReactApplicationContext reactContext;

    public LightStripeModule(ReactApplicationContext context) {
        super(context);
        reactContext = context;
    }

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    /**
     * cardParams needs the keys number, expMonth, expYear and cvc; a missing or wrongly typed key
     * throws inside the try and turns into a rejection.
     */
    @ReactMethod
    public void createTokenWithCardAndPublishableKey(ReadableMap cardParams, String publishableKey, final Promise promise) {
        try {
            Stripe stripe = new Stripe(this.getReactApplicationContext(), publishableKey);
            Card card = new Card(
                cardParams.getString("number"),
                cardParams.getInt("expMonth"),
                cardParams.getInt("expYear"),
                cardParams.getString("cvc")
            );
            // The token request finishes through this callback, so the method returns before any
            // token exists and the promise is settled later.
            stripe.createToken(card, new TokenCallback() {
                @Override
                public void onSuccess(Token token) {
                    promise.resolve(convertTokenToWritableMap(token));
                }

                @Override
                public void onError(Exception error) {
                    error.printStackTrace();
                    // The rejection code is the exception's simple class name, so JavaScript can
                    // branch on the error type; getMessage may return null.
                    promise.reject(error.getClass().getSimpleName(), error.getMessage());
                }
            });
        } catch (Exception e) {
            promise.reject(e.getClass().getSimpleName(), e.getMessage());
        }
    }

    private static WritableMap convertTokenToWritableMap(Token token) {
        WritableMap map = Arguments.createMap();
        if (token == null) {
            return map;
        }
        map.putString("tokenId", token.getId());
        map.putBoolean("livemode", token.getLivemode());
        map.putBoolean("used", token.getUsed());
        // getTime yields milliseconds since the epoch, stored as a double because the bridge map
        // has no long type.
        map.putDouble("created", token.getCreated().getTime());
        // When the token has no card, the "card" key is left out entirely rather than set to an
        // empty map.
        if (token.getCard() != null) {
            map.putMap("card", convertCardToWritableMap(token.getCard()));
        }
        return map;
    }

    private static WritableMap convertCardToWritableMap(Card card) {
        WritableMap map = Arguments.createMap();
        if (card == null) {
            return map;
        }
        map.putString("cardId", card.getId());
        map.putString("number", card.getNumber());
        map.putString("cvc", card.getCVC());
        map.putInt("expMonth", card.getExpMonth());
        map.putInt("expYear", card.getExpYear());
        map.putString("name", card.getName());
        map.putString("addressLine1", card.getAddressLine1());
        map.putString("addressLine2", card.getAddressLine2());
        map.putString("addressCity", card.getAddressCity());
        map.putString("addressState", card.getAddressState());
        map.putString("addressZip", card.getAddressZip());
        map.putString("addressCountry", card.getAddressCountry());
        map.putString("last4", card.getLast4());
        map.putString("brand", card.getBrand());
        map.putString("funding", card.getFunding());
        map.putString("fingerprint", card.getFingerprint());
        map.putString("country", card.getCountry());
        map.putString("currency", card.getCurrency());
        return map;
    }

}
