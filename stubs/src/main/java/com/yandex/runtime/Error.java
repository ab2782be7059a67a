// Stand-in for Yandex MapKit's runtime error type (not served by any registry).
package com.yandex.runtime;

public interface Error {
    boolean isValid();
}
