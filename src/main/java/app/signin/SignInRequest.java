package app.signin;

/**
 * What a screen hands to the sign-in sheet when it opens it: the phone and name to start from.
 * A SignInSource asks for the checkout code step, any other request for the phone step.
 */
public interface SignInRequest {
    String getPhone();

    String getName();
}
