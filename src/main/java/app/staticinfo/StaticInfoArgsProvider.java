/*
 * Rebuilds the static page's navigation arguments from a bundle, holding its one StaticInfoArgs
 * parcelable or null.
 */
package app.staticinfo;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import ru.teltaro.android.presentation.screen.cabinet.static_info.StaticInfoArgs;

/** Navigation arguments of the static page: the StaticInfoArgs under "args", as ToStaticInfoDirections puts them. */
public final class StaticInfoArgsProvider implements NavArgs {
    private final StaticInfoArgs args;

    public StaticInfoArgsProvider(StaticInfoArgs args) {
        this.args = args;
    }

    public static StaticInfoArgsProvider fromBundle(Bundle bundle) {
        bundle.setClassLoader(StaticInfoArgsProvider.class.getClassLoader());
        // A bundle without the "args" key gives a provider whose getArgs returns null rather than
        // an exception.
        return new StaticInfoArgsProvider(bundle.containsKey("args") ? (StaticInfoArgs) bundle.getParcelable("args") : null);
    }

    public StaticInfoArgs getArgs() {
        return args;
    }
}
