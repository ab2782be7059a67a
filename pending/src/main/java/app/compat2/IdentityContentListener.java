/*
 * Implements p_2 with a method that returns its f_2 argument unchanged.
 */
package app.compat2;

import S.f_2;
import S.p_2;

public final class IdentityContentListener implements p_2 {
    @Override
    public final f_2 a(f_2 info) {
        return info;
    }
}
