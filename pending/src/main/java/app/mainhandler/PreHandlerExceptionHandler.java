/*
 * Coroutine exception handler that, only below Android API 28, forwards each uncaught exception to
 * the thread pre-handler obtained through reflection, and does nothing on newer versions. The
 * reflective getter is looked up on first use and cached in _preHandler, where the instance itself
 * means the lookup has not happened yet.
 */
package app.mainhandler;

import kotlinx.coroutines.CoroutineExceptionHandler;


import android.os.Build;

import context.ContextElement;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class PreHandlerExceptionHandler extends ContextElement implements CoroutineExceptionHandler {

    public PreHandlerExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
        _preHandler = this;
    }

    @Override
    public final void uncaughtException(Throwable it) throws IllegalAccessException, InvocationTargetException {
        // On API 28 and later the method returns without forwarding anything.
        if (Build.VERSION.SDK_INT < 28) {
            Object _preHandlerValue = _preHandler;
            Method _legacyFunc;
            if (_preHandlerValue != this) {
                _legacyFunc = (Method) _preHandlerValue;
            } else {
                // Look up the hidden static getter once and cache the result (or null)
                try {
                    _legacyFunc = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // Only a public static method can be invoked with a null receiver below, so a
                    // method of any other shape is cached as null.
                    if (!Modifier.isPublic(_legacyFunc.getModifiers()) || !Modifier.isStatic(_legacyFunc.getModifiers()))
                        _legacyFunc = null;
                } catch (Throwable ignored) {
                    _legacyFunc = null;
                }
                _preHandler = _legacyFunc;
            }
            Object _legacyFuncValue;
            if (_legacyFunc != null) {
                // Null receiver because the getter is static.
                _legacyFuncValue = _legacyFunc.invoke(null);
            } else {
                _legacyFuncValue = null;
            }
            Thread.UncaughtExceptionHandler _legacyHandler;
            if (_legacyFuncValue instanceof Thread.UncaughtExceptionHandler) {
                _legacyHandler = (Thread.UncaughtExceptionHandler) _legacyFuncValue;
            } else {
                _legacyHandler = null;
            }
            // Forwards with the current thread; a missing getter or a result that is not a handler
            // skips forwarding.
            if (_legacyHandler != null) _legacyHandler.uncaughtException(Thread.currentThread(), it);
        }
    }

    /**
     * Holds this as a not-looked-up marker from the constructor, then the found Method or null;
     * volatile so other threads see the cached value.
     */
    private volatile Object /* Method | PreHandlerExceptionHandler (not looked up yet) | null */ _preHandler;
}
