/*
 * Receives the current list of row sections, finds the first BannerSection and records a
 * "view_main_banner" event with the slug of the banner at the fixed bannerIndex; it returns Unit
 * whether or not anything was logged.
 */
package app.main;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import ru.teltaro.android.domen.model.Banner;
import ru.teltaro.android.presentation.screen.main.MainFragment;

public final class MainBannerLogger implements Function1 {
    public final int bannerIndex;
    public final MainFragment fragment;

    public MainBannerLogger(int bannerIndex, MainFragment mainFragment) {
        this.bannerIndex = bannerIndex;
        this.fragment = mainFragment;
    }

    // Logs a view event for the banner at bannerIndex in the first banner section.
    @Override
    public final Object invoke(Object list) {
        List<? extends RowSection> sections = (List) list;
        Intrinsics.checkNotNullParameter(sections, "sections");
        Iterator iterator = sections.iterator();
        Object next;
        // Linear scan that stops at the first BannerSection; when the list runs out, next is set
        // to null so the later null check skips logging.
        do {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
        } while (!(((RowSection) next) instanceof BannerSection));
        RowSection rowSection = (RowSection) next;
        if (rowSection != null) {
            BannerSection bannerSection = (BannerSection) rowSection;
            // getOrNull yields null for an index outside the items, including a negative one, so
            // bannerIndex 3 with two banners logs nothing instead of throwing.
            Banner banner = (Banner) CollectionsKt.getOrNull(bannerSection.items, this.bannerIndex);
            if (banner != null) {
                this.fragment.getPrimaryState().trackEvent("view_main_banner", new Pair("slug", banner.getSlug()));
            }
        }
        return Unit.INSTANCE;
    }
}
