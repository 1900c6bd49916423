package com.alvovan.mymillenniumdining.utilities;

import android.os.Bundle;

import com.alvovan.mymillenniumdining.delegates.GraphRequestResponse;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.util.Arrays;

/**
 * Runs the Facebook login through a screen's hidden LoginButton. A successful login is followed by
 * a Graph request for the user's id, name and e-mail, posted as a GraphRequestResponse; a cancelled
 * or failed login posts a GraphRequestResponse with a null response. The screen hands its activity
 * results to getCallbackManager().
 */
public class FacebookLoginHelper {

    private static FacebookLoginHelper instance;

    private final CallbackManager callbackManager = CallbackManager.Factory.create();

    private FacebookLoginHelper() {
    }

    public static synchronized FacebookLoginHelper getInstance() {
        if (instance == null) {
            instance = new FacebookLoginHelper();
        }
        return instance;
    }

    public CallbackManager getCallbackManager() {
        return callbackManager;
    }

    /**
     * Logs out of any earlier Facebook session first, so the button's click always starts a login.
     */
    public void doFacebookLogin(LoginButton loginButton) {
        LoginManager.getInstance().logOut();
        loginButton.setPermissions(Arrays.asList("public_profile", "email"));
        loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        EventBus.getDefault().post(new GraphRequestResponse(object));
                    }
                });
                Bundle parameters = new Bundle();
                parameters.putString("fields", "id,name,email");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {
                EventBus.getDefault().post(new GraphRequestResponse(null));
            }

            @Override
            public void onError(FacebookException error) {
                error.printStackTrace();
                EventBus.getDefault().post(new GraphRequestResponse(null));
            }
        });
        loginButton.performClick();
    }
}
