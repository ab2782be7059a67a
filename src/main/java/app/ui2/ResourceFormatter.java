/*
 * Returns Russian plural strings whatever the device language is. A device whose first locale is
 * Russian uses its own Resources; any other device gets Resources from a Russian-locale
 * configuration context. That Resources is cached with a copy of the configuration it was built
 * for and reused while the current configuration stays equal to it.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;



import java.util.Arrays;
import java.util.Locale;

/**
 * Возвращает строки множественного числа в русской локали,
 * кэшируя ресурсы для последней конфигурации
 */
public abstract class ResourceFormatter {

    public static final Locale russianLocale;
    public static volatile Pair<Configuration, Resources> cachedResources;

    public static final String getPluralString(Context context, int pluralResId, int quantity, Object... arguments) {
        Configuration currentConfig = context.getResources().getConfiguration();
        String defaultLanguage = currentConfig.getLocales().get(0).getLanguage();
        Resources targetResources;
        if (Intrinsics.areEqual(defaultLanguage, russianLocale.getLanguage())) {
            targetResources = context.getResources();
            Intrinsics.checkNotNullExpressionValue(targetResources, "getResources(...)");
        } else {
            Pair<Configuration, Resources> cached = cachedResources;
            if (cached != null) {
                Configuration cachedConfig = cached.getFirst();
                Resources cachedRuResources = cached.getSecond();
                // The key is the device configuration, not the Russian one, so any change such as
                // rotation or a new system locale no longer matches and forces a rebuild. For
                // example, on an en-US device the first call builds and caches, and later calls
                // with the same configuration reuse the cache.
                if (Intrinsics.areEqual(cachedConfig, currentConfig)) {
                    return cachedRuResources.getQuantityString(pluralResId, quantity, Arrays.copyOf(arguments, arguments.length));
                }
            }

            Configuration ruConfig = new Configuration(currentConfig);
            ruConfig.setLocale(russianLocale);
            Context ruContext = context.getApplicationContext().createConfigurationContext(ruConfig);
            targetResources = ruContext.getResources();
            // A copy is stored so that later changes to the context's Configuration object cannot
            // alter the key. The pair is replaced as a whole through the volatile field, so a
            // reader never sees a configuration and Resources from different builds; two threads
            // that miss at once both build, and the last write wins.
            Configuration configCopy = new Configuration(currentConfig);
            cachedResources = new Pair<>(configCopy, targetResources);
            Intrinsics.checkNotNullExpressionValue(targetResources, "also(...)");
        }

        // Arrays.copyOf passes a copy of the format arguments to getQuantityString.
        return targetResources.getQuantityString(pluralResId, quantity, Arrays.copyOf(arguments, arguments.length));
    }

    static {
        russianLocale = new Locale("ru");
    }
}
