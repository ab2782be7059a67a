/*
 * Two distinct stateless ItemCallbackKind markers, NEW and OLD, told apart only by identity.
 */
package app.listeners;

public final class Sentinels extends ItemCallbackKind {

    public static final Sentinels NEW = new Sentinels();
    public static final Sentinels OLD = new Sentinels();
}
