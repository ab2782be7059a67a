/*
 * Holds one immutable snapshot of the offers map screen's state: map centring, clusters and
 * outlets, the selected outlet's card, search, user location, basket and promocode details,
 * favourites, and the paged pharmacy list. Every field is public final and set once, so an update
 * builds a new instance through copy. copy takes a replacement value per field plus two bit masks,
 * and each set bit carries that field over from the old state. A second constructor builds the
 * starting state from a few location and mode arguments. equals, hashCode and toString walk every
 * field in the same order, and two readiness checks are derived from the card fields.
 */
package app.map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

import app.presentation.flow.BaseState;
import com.google.android.gms.internal.measurement.b1_2;
import util.HashUtils;
import java.math.BigDecimal;
import java.util.List;
import java.util.Set;
import ru.teltaro.android.domen.model.outlets.DeliveryDay;
import ru.teltaro.android.domen.model.outlets.OutletCartAvailability;
import ru.teltaro.android.domen.model.outlets.OutletSort;
import ru.teltaro.android.domen.model.outlets.PromocodeLoyalty;
import ru.teltaro.android.domen.model.outlets.MapCluster;
import ru.teltaro.android.domen.model.outlets.MapOutlet;
import ru.teltaro.android.domen.model.outlets.PharmacyInfo;
import ru.teltaro.android.domen.model.ItemPlace;
import collections.ListHashUtils;

/**
 * Extends BaseState but stores all of its own data in final fields. List and set fields hold
 * whatever reference was passed in, so a state is only as unchanging as the collections it was
 * given.
 */
public final class OffersMapUiState extends BaseState {
    /**
     * Returns its argument unchanged after a non-null check. The starting state uses it so
     * promocodeDiscount begins as a real zero value rather than null.
     */
    private static BigDecimal checkZero(BigDecimal other) {
        // Throws if the value is null and uses "ZERO" as the label in the error. Execution reaches
        // the return only with a non-null value.
        Intrinsics.checkNotNullExpressionValue(other, "ZERO");
        return other;
    }
    /**
     * Starts false in the defaults constructor. copy keeps the old value only when bit 1 of mask
     * is set.
     */
    public final boolean isLoading;
    public final boolean hasUser;
    public final boolean basketHasPriceFrom;
    /**
     * The defaults constructor sets this to an empty string, not null. equals still compares it
     * null-safely, so either form works when building states by hand.
     */
    public final String error;
    public final boolean showFavorites;
    /**
     * Printed as-is by toString, so any log of a state shows this value.
     */
    public final String sessId;
    public final boolean favoritesSnapshotLoaded;
    /**
     * Nullable. The defaults constructor leaves it null when bit 8 of defaults is set, whatever
     * the argument holds.
     */
    public final Double initialMapLat;
    public final boolean promocodeFieldVisible;
    public final Double initialMapLon;
    /**
     * No copy parameter exists for this flag. Every copy resets it to false unless bit 0x20 of
     * mask2 is set, so a true value lasts for exactly one state unless it is carried over on
     * purpose.
     */
    public final boolean promocodeFocusRequested;
    public final String promocode;
    /**
     * Starts as LoyaltyBadge.NONE. equals compares it by reference, and hashCode calls hashCode on
     * it directly, so it must never be null.
     */
    public final LoyaltyBadge promocodeState;
    /**
     * A nullable Boolean, so it has three values. The starting state uses null, and equals and
     * hashCode treat null as distinct from false.
     */
    public final Boolean basketHasPriceFromWithoutPromo;
    public final boolean basketHasActivePromocode;
    public final String promocodeMessage;
    /**
     * Starts at BigDecimal.ZERO. BigDecimal.equals counts scale, so a discount of 0 and one of
     * 0.00 make two states unequal.
     */
    public final BigDecimal promocodeDiscount;
    /**
     * While true, isCardReadyToShow returns false even if a finished card is present.
     */
    public final boolean isPromocodeMutationInProgress;
    public final PromocodeLoyalty checkoutPromocodeLoyalty;
    public final String minOrderMessage;
    public final boolean todayExpanded;
    public final boolean tomorrowExpanded;
    public final boolean isListMode;
    /**
     * Nullable, like the field below it. null is the starting value and compares unequal to both
     * true and false.
     */
    public final Boolean renderedPinPriceFrom;
    public final List<PharmacyInfo> pharmacies;
    public final boolean initialMapCenterFromCity;
    public final boolean listLoading;
    /**
     * The one field the main constructor rejects when null. The defaults constructor starts it at
     * OutletSort.CLOSEST, and hashCode calls sort.hashCode() unguarded.
     */
    public final OutletSort sort;
    /**
     * Starts at 0. The field is a plain int with no range check, so any value the caller passes is
     * stored.
     */
    public final int pharmaciesTotalCount;
    public final boolean listLoaded;
    public final boolean usesGlobalListBounds;
    public final boolean initialMapCenterReady;
    /**
     * Starts false and, unlike its neighbours below, has a copy parameter, so copy replaces it
     * unless bit 0x80 of mask is set.
     */
    public final boolean initialLoadFailed;
    /**
     * Has no copy parameter. copy sets it to true unless bit 0x100 of mask keeps the old value.
     */
    public final boolean restoredLastPharmacy;
    /**
     * Starts true unless bit 0x200 of defaults is set. copy likewise sets it to true unless bit
     * 0x200 of mask keeps the old value.
     */
    public final boolean lastPharmacyLookupFinished;
    public final boolean sortLoading;
    public final boolean canLoadMorePharmacies;
    public final boolean pharmaciesDistanceFromUser;
    /**
     * Declared List<MapCluster>, but the constructor and copy accept a raw List, so the element
     * type is not checked when a state is built.
     */
    public final List<MapCluster> clusters;
    /**
     * No copy parameter exists for this field. copy turns it true unless bit 0x400 of mask is set.
     */
    public final boolean initialLocationRefinementSuppressed;
    public final List<MapOutlet> outlets;
    public final int globalListLoadedCount;
    /**
     * Both readiness checks read this field. isCardReady needs it non-null, while
     * isCardReadyToShow ignores it.
     */
    public final String selectedOutletId;
    public final OutletCartAvailability card;
    /**
     * A raw List with no element type. The defaults constructor starts it empty, and hashCode
     * dereferences it, so it must not be null.
     */
    public final List globalListExcludedOutletIds;
    public final boolean cardLoading;
    /**
     * When true, isCardReadyToShow returns false even though a card object may be present.
     */
    public final boolean cardStale;
    public final DeliveryDay deliveryDay;
    public final boolean allInStock;
    public final String query;
    public final String searchDraft;
    public final List<ItemPlace> searchSuggestions;
    public final boolean searchSuggestionsLoading;
    public final Double searchLatitude;
    public final Double searchLongitude;
    public final Double userLatitude;
    public final Double userLongitude;
    public final boolean isUserLocationLoading;
    /**
     * Starts as an empty set, and hashCode dereferences it, so it must not be null. Set equality
     * ignores order, so the same ids in any order compare equal.
     */
    public final Set<String> favoriteOutletIds;

    /**
     * Stores every argument as given, with no copying or validation beyond sort. Collections
     * passed in are shared with the caller and with any state copied from this one.
     */
    public OffersMapUiState(boolean isLoading, String error, String sessId, Double initialMapLat, Double initialMapLon, boolean initialMapCenterFromCity, boolean initialMapCenterReady, boolean initialLoadFailed, boolean restoredLastPharmacy, boolean lastPharmacyLookupFinished, boolean initialLocationRefinementSuppressed, List clusters, List outlets, String selectedOutletId, OutletCartAvailability card, boolean cardLoading, boolean cardStale, DeliveryDay deliveryDay, boolean allInStock, String query, String searchDraft, List searchSuggestions, boolean searchSuggestionsLoading, Double searchLatitude, Double searchLongitude, Double userLatitude, Double userLongitude, boolean isUserLocationLoading, boolean hasUser, boolean basketHasPriceFrom, Boolean renderedPinPriceFrom, Boolean basketHasPriceFromWithoutPromo, boolean basketHasActivePromocode, boolean showFavorites, Set favoriteOutletIds, boolean favoritesSnapshotLoaded, boolean promocodeFieldVisible, boolean promocodeFocusRequested, String promocode, LoyaltyBadge promocodeState, String promocodeMessage, BigDecimal promocodeDiscount, boolean isPromocodeMutationInProgress, PromocodeLoyalty checkoutPromocodeLoyalty, String minOrderMessage, boolean todayExpanded, boolean tomorrowExpanded, boolean isListMode, List pharmacies, OutletSort sort, boolean listLoading, boolean listLoaded, boolean sortLoading, int pharmaciesTotalCount, boolean canLoadMorePharmacies, boolean pharmaciesDistanceFromUser, boolean usesGlobalListBounds, int globalListLoadedCount, List globalListExcludedOutletIds) {
        super();
        // Runs before any field is assigned, so a null sort throws before the instance holds any
        // data.
        Intrinsics.checkNotNullParameter(sort, "sort");
        this.isLoading = isLoading;
        this.error = error;
        this.sessId = sessId;
        this.initialMapLat = initialMapLat;
        this.initialMapLon = initialMapLon;
        this.initialMapCenterFromCity = initialMapCenterFromCity;
        this.initialMapCenterReady = initialMapCenterReady;
        this.initialLoadFailed = initialLoadFailed;
        this.restoredLastPharmacy = restoredLastPharmacy;
        this.lastPharmacyLookupFinished = lastPharmacyLookupFinished;
        this.initialLocationRefinementSuppressed = initialLocationRefinementSuppressed;
        this.clusters = clusters;
        this.outlets = outlets;
        this.selectedOutletId = selectedOutletId;
        this.card = card;
        this.cardLoading = cardLoading;
        this.cardStale = cardStale;
        this.deliveryDay = deliveryDay;
        this.allInStock = allInStock;
        this.query = query;
        this.searchDraft = searchDraft;
        this.searchSuggestions = searchSuggestions;
        this.searchSuggestionsLoading = searchSuggestionsLoading;
        this.searchLatitude = searchLatitude;
        this.searchLongitude = searchLongitude;
        this.userLatitude = userLatitude;
        this.userLongitude = userLongitude;
        this.isUserLocationLoading = isUserLocationLoading;
        this.hasUser = hasUser;
        this.basketHasPriceFrom = basketHasPriceFrom;
        this.renderedPinPriceFrom = renderedPinPriceFrom;
        this.basketHasPriceFromWithoutPromo = basketHasPriceFromWithoutPromo;
        this.basketHasActivePromocode = basketHasActivePromocode;
        this.showFavorites = showFavorites;
        this.favoriteOutletIds = favoriteOutletIds;
        this.favoritesSnapshotLoaded = favoritesSnapshotLoaded;
        this.promocodeFieldVisible = promocodeFieldVisible;
        this.promocodeFocusRequested = promocodeFocusRequested;
        this.promocode = promocode;
        this.promocodeState = promocodeState;
        this.promocodeMessage = promocodeMessage;
        this.promocodeDiscount = promocodeDiscount;
        this.isPromocodeMutationInProgress = isPromocodeMutationInProgress;
        this.checkoutPromocodeLoyalty = checkoutPromocodeLoyalty;
        this.minOrderMessage = minOrderMessage;
        this.todayExpanded = todayExpanded;
        this.tomorrowExpanded = tomorrowExpanded;
        this.isListMode = isListMode;
        this.pharmacies = pharmacies;
        this.sort = sort;
        this.listLoading = listLoading;
        this.listLoaded = listLoaded;
        this.sortLoading = sortLoading;
        this.pharmaciesTotalCount = pharmaciesTotalCount;
        this.canLoadMorePharmacies = canLoadMorePharmacies;
        this.pharmaciesDistanceFromUser = pharmaciesDistanceFromUser;
        this.usesGlobalListBounds = usesGlobalListBounds;
        this.globalListLoadedCount = globalListLoadedCount;
        this.globalListExcludedOutletIds = globalListExcludedOutletIds;
    }

    // Initial state; set bits in defaults / defaults2 make the matching argument fall back to its default.
    public OffersMapUiState(Double initialMapLat, Double initialMapLon, boolean initialMapCenterFromCity, boolean initialMapCenterReady, boolean isListMode, int defaults, int defaults2) {
        // Fixed starting values: not loading, empty error, session and text fields, empty lists
        // and favourites, no selection or card, NONE badge, zero discount, CLOSEST sort and zero
        // counts. For example, defaults = 0x18 nulls both coordinates but keeps the two centre
        // flags from the arguments. defaults = 0x200 makes lastPharmacyLookupFinished false, and
        // (defaults2 & 0x8000) != 0 forces list mode off. The bit positions match copy's masks for
        // the same fields.
        this(false, "", "", (defaults & 8) != 0 ? null : initialMapLat, (defaults & 0x10) != 0 ? null : initialMapLon, (defaults & 0x20) != 0 ? false : initialMapCenterFromCity, (defaults & 0x40) != 0 ? false : initialMapCenterReady, false, false, (defaults & 0x200) == 0, false, EmptyList.INSTANCE, EmptyList.INSTANCE, null, null, false, false, null, false, "", "", EmptyList.INSTANCE, false, null, null, null, null, false, false, false, null, null, false, false, kotlin.collections.SetsKt.emptySet(), false, false, false, "", LoyaltyBadge.NONE, "", checkZero(BigDecimal.ZERO), false, null, "", false, false, (defaults2 & 0x8000) != 0 ? false : isListMode, EmptyList.INSTANCE, OutletSort.CLOSEST, false, false, false, 0, false, false, false, 0, EmptyList.INSTANCE);
    }

    // Copies state; a set bit in mask / mask2 keeps the value from state instead of the argument.
    public static OffersMapUiState copy(OffersMapUiState state, boolean isLoading, String error, String sessId, Double initialMapLat, Double initialMapLon, boolean initialMapCenterFromCity, boolean initialMapCenterReady, boolean initialLoadFailed, List clusters, List outlets, String selectedOutletId, OutletCartAvailability card, boolean cardLoading, boolean cardStale, DeliveryDay deliveryDay, boolean allInStock, String query, String searchDraft, List searchSuggestions, boolean searchSuggestionsLoading, Double searchLatitude, Double searchLongitude, Double userLatitude, Double userLongitude, boolean isUserLocationLoading, boolean hasUser, boolean basketHasPriceFrom, Boolean renderedPinPriceFrom, Boolean basketHasPriceFromWithoutPromo, boolean basketHasActivePromocode, boolean showFavorites, Set favoriteOutletIds, boolean favoritesSnapshotLoaded, boolean promocodeFieldVisible, String promocode, LoyaltyBadge promocodeState, String promocodeMessage, BigDecimal promocodeDiscount, boolean isPromocodeMutationInProgress, PromocodeLoyalty checkoutPromocodeLoyalty, String minOrderMessage, boolean todayExpanded, boolean tomorrowExpanded, boolean isListMode, List pharmacies, OutletSort sort, boolean listLoading, boolean listLoaded, boolean sortLoading, int pharmaciesTotalCount, boolean canLoadMorePharmacies, boolean pharmaciesDistanceFromUser, boolean usesGlobalListBounds, int globalListLoadedCount, List globalListExcludedOutletIds, int mask, int mask2) {
        // Every field with a parameter follows this pattern: a set bit keeps the old value, and a
        // clear bit uses the argument. For example, mask = ~1 with mask2 = -1 and isLoading = true
        // yields a state equal to the old one except for isLoading. Every unneeded argument is
        // ignored, whatever it holds.
        if ((mask & 1) != 0) {
            isLoading = state.isLoading;
        }
        if ((mask & 2) != 0) {
            error = state.error;
        }
        if ((mask & 4) != 0) {
            sessId = state.sessId;
        }
        if ((mask & 8) != 0) {
            initialMapLat = state.initialMapLat;
        }
        if ((mask & 0x10) != 0) {
            initialMapLon = state.initialMapLon;
        }
        if ((mask & 0x20) != 0) {
            initialMapCenterFromCity = state.initialMapCenterFromCity;
        }
        if ((mask & 0x40) != 0) {
            initialMapCenterReady = state.initialMapCenterReady;
        }
        if ((mask & 0x80) != 0) {
            initialLoadFailed = state.initialLoadFailed;
        }
        // These three flags have no parameters. A clear bit therefore sets them to true rather
        // than to an argument, so callers must set bits 0x100, 0x200 and 0x400 to preserve their
        // current values.
        boolean restoredLastPharmacy = (mask & 0x100) != 0 ? state.restoredLastPharmacy : true;
        boolean lastPharmacyLookupFinished = (mask & 0x200) != 0 ? state.lastPharmacyLookupFinished : true;
        boolean initialLocationRefinementSuppressed = (mask & 0x400) != 0 ? state.initialLocationRefinementSuppressed : true;
        if ((mask & 0x800) != 0) {
            clusters = state.clusters;
        }
        if ((mask & 0x1000) != 0) {
            outlets = state.outlets;
        }
        if ((mask & 0x2000) != 0) {
            selectedOutletId = state.selectedOutletId;
        }
        if ((mask & 0x4000) != 0) {
            card = state.card;
        }
        if ((mask & 0x8000) != 0) {
            cardLoading = state.cardLoading;
        }
        if ((mask & 0x10000) != 0) {
            cardStale = state.cardStale;
        }
        if ((mask & 0x20000) != 0) {
            deliveryDay = state.deliveryDay;
        }
        if ((mask & 0x40000) != 0) {
            allInStock = state.allInStock;
        }
        if ((mask & 0x80000) != 0) {
            query = state.query;
        }
        if ((mask & 0x100000) != 0) {
            searchDraft = state.searchDraft;
        }
        if ((mask & 0x200000) != 0) {
            searchSuggestions = state.searchSuggestions;
        }
        if ((mask & 0x400000) != 0) {
            searchSuggestionsLoading = state.searchSuggestionsLoading;
        }
        if ((mask & 0x800000) != 0) {
            searchLatitude = state.searchLatitude;
        }
        if ((mask & 0x1000000) != 0) {
            searchLongitude = state.searchLongitude;
        }
        if ((mask & 0x2000000) != 0) {
            userLatitude = state.userLatitude;
        }
        if ((mask & 0x4000000) != 0) {
            userLongitude = state.userLongitude;
        }
        if ((mask & 0x8000000) != 0) {
            isUserLocationLoading = state.isUserLocationLoading;
        }
        if ((mask & 0x10000000) != 0) {
            hasUser = state.hasUser;
        }
        if ((mask & 0x20000000) != 0) {
            basketHasPriceFrom = state.basketHasPriceFrom;
        }
        if ((mask & 0x40000000) != 0) {
            renderedPinPriceFrom = state.renderedPinPriceFrom;
        }
        // 0x80000000 is a negative int literal, but the AND still tests only bit 31. For example,
        // mask = -1 keeps every field in this first group, including this one.
        if ((mask & 0x80000000) != 0) {
            basketHasPriceFromWithoutPromo = state.basketHasPriceFromWithoutPromo;
        }
        // The second mask starts again at bit 1. Fields from basketHasActivePromocode onward are
        // tested against mask2, not mask.
        if ((mask2 & 1) != 0) {
            basketHasActivePromocode = state.basketHasActivePromocode;
        }
        if ((mask2 & 2) != 0) {
            showFavorites = state.showFavorites;
        }
        if ((mask2 & 4) != 0) {
            favoriteOutletIds = state.favoriteOutletIds;
        }
        if ((mask2 & 8) != 0) {
            favoritesSnapshotLoaded = state.favoritesSnapshotLoaded;
        }
        if ((mask2 & 0x10) != 0) {
            promocodeFieldVisible = state.promocodeFieldVisible;
        }
        // Defaults to false, not true like the three flags above. A request for focus therefore
        // survives a copy only when bit 0x20 of mask2 is set.
        boolean promocodeFocusRequested = (mask2 & 0x20) != 0 ? state.promocodeFocusRequested : false;
        if ((mask2 & 0x40) != 0) {
            promocode = state.promocode;
        }
        if ((mask2 & 0x80) != 0) {
            promocodeState = state.promocodeState;
        }
        if ((mask2 & 0x100) != 0) {
            promocodeMessage = state.promocodeMessage;
        }
        if ((mask2 & 0x200) != 0) {
            promocodeDiscount = state.promocodeDiscount;
        }
        if ((mask2 & 0x400) != 0) {
            isPromocodeMutationInProgress = state.isPromocodeMutationInProgress;
        }
        if ((mask2 & 0x800) != 0) {
            checkoutPromocodeLoyalty = state.checkoutPromocodeLoyalty;
        }
        if ((mask2 & 0x1000) != 0) {
            minOrderMessage = state.minOrderMessage;
        }
        if ((mask2 & 0x2000) != 0) {
            todayExpanded = state.todayExpanded;
        }
        if ((mask2 & 0x4000) != 0) {
            tomorrowExpanded = state.tomorrowExpanded;
        }
        if ((mask2 & 0x8000) != 0) {
            isListMode = state.isListMode;
        }
        if ((mask2 & 0x10000) != 0) {
            pharmacies = state.pharmacies;
        }
        if ((mask2 & 0x20000) != 0) {
            sort = state.sort;
        }
        if ((mask2 & 0x40000) != 0) {
            listLoading = state.listLoading;
        }
        if ((mask2 & 0x80000) != 0) {
            listLoaded = state.listLoaded;
        }
        if ((mask2 & 0x100000) != 0) {
            sortLoading = state.sortLoading;
        }
        if ((mask2 & 0x200000) != 0) {
            pharmaciesTotalCount = state.pharmaciesTotalCount;
        }
        if ((mask2 & 0x400000) != 0) {
            canLoadMorePharmacies = state.canLoadMorePharmacies;
        }
        if ((mask2 & 0x800000) != 0) {
            pharmaciesDistanceFromUser = state.pharmaciesDistanceFromUser;
        }
        if ((mask2 & 0x1000000) != 0) {
            usesGlobalListBounds = state.usesGlobalListBounds;
        }
        if ((mask2 & 0x2000000) != 0) {
            globalListLoadedCount = state.globalListLoadedCount;
        }
        if ((mask2 & 0x4000000) != 0) {
            globalListExcludedOutletIds = state.globalListExcludedOutletIds;
        }
        // Goes through the main constructor, so a null sort still throws here. Lists, sets and
        // other objects are shared by reference with the old state, not duplicated.
        return new OffersMapUiState(isLoading, error, sessId, initialMapLat, initialMapLon, initialMapCenterFromCity, initialMapCenterReady, initialLoadFailed, restoredLastPharmacy, lastPharmacyLookupFinished, initialLocationRefinementSuppressed, clusters, outlets, selectedOutletId, card, cardLoading, cardStale, deliveryDay, allInStock, query, searchDraft, searchSuggestions, searchSuggestionsLoading, searchLatitude, searchLongitude, userLatitude, userLongitude, isUserLocationLoading, hasUser, basketHasPriceFrom, renderedPinPriceFrom, basketHasPriceFromWithoutPromo, basketHasActivePromocode, showFavorites, favoriteOutletIds, favoritesSnapshotLoaded, promocodeFieldVisible, promocodeFocusRequested, promocode, promocodeState, promocodeMessage, promocodeDiscount, isPromocodeMutationInProgress, checkoutPromocodeLoyalty, minOrderMessage, todayExpanded, tomorrowExpanded, isListMode, pharmacies, sort, listLoading, listLoaded, sortLoading, pharmaciesTotalCount, canLoadMorePharmacies, pharmaciesDistanceFromUser, usesGlobalListBounds, globalListLoadedCount, globalListExcludedOutletIds);
    }

    /** The container's name for copy (Kotlin's default-arguments copy): the same arguments and masks. */
    public static OffersMapUiState copy$default(OffersMapUiState state, boolean isLoading, String error, String sessId, Double initialMapLat, Double initialMapLon, boolean initialMapCenterFromCity, boolean initialMapCenterReady, boolean initialLoadFailed, List clusters, List outlets, String selectedOutletId, OutletCartAvailability card, boolean cardLoading, boolean cardStale, DeliveryDay deliveryDay, boolean allInStock, String query, String searchDraft, List searchSuggestions, boolean searchSuggestionsLoading, Double searchLatitude, Double searchLongitude, Double userLatitude, Double userLongitude, boolean isUserLocationLoading, boolean hasUser, boolean basketHasPriceFrom, Boolean renderedPinPriceFrom, Boolean basketHasPriceFromWithoutPromo, boolean basketHasActivePromocode, boolean showFavorites, Set favoriteOutletIds, boolean favoritesSnapshotLoaded, boolean promocodeFieldVisible, String promocode, LoyaltyBadge promocodeState, String promocodeMessage, BigDecimal promocodeDiscount, boolean isPromocodeMutationInProgress, PromocodeLoyalty checkoutPromocodeLoyalty, String minOrderMessage, boolean todayExpanded, boolean tomorrowExpanded, boolean isListMode, List pharmacies, OutletSort sort, boolean listLoading, boolean listLoaded, boolean sortLoading, int pharmaciesTotalCount, boolean canLoadMorePharmacies, boolean pharmaciesDistanceFromUser, boolean usesGlobalListBounds, int globalListLoadedCount, List globalListExcludedOutletIds, int mask, int mask2) {
        return copy(state, isLoading, error, sessId, initialMapLat, initialMapLon, initialMapCenterFromCity, initialMapCenterReady, initialLoadFailed, clusters, outlets, selectedOutletId, card, cardLoading, cardStale, deliveryDay, allInStock, query, searchDraft, searchSuggestions, searchSuggestionsLoading, searchLatitude, searchLongitude, userLatitude, userLongitude, isUserLocationLoading, hasUser, basketHasPriceFrom, renderedPinPriceFrom, basketHasPriceFromWithoutPromo, basketHasActivePromocode, showFavorites, favoriteOutletIds, favoritesSnapshotLoaded, promocodeFieldVisible, promocode, promocodeState, promocodeMessage, promocodeDiscount, isPromocodeMutationInProgress, checkoutPromocodeLoyalty, minOrderMessage, todayExpanded, tomorrowExpanded, isListMode, pharmacies, sort, listLoading, listLoaded, sortLoading, pharmaciesTotalCount, canLoadMorePharmacies, pharmaciesDistanceFromUser, usesGlobalListBounds, globalListLoadedCount, globalListExcludedOutletIds, mask, mask2);
    }

    /**
     * No copy parameter can set this value directly. It changes only through the mask rule in copy
     * or through the constructors.
     */
    public final boolean getLastPharmacyLookupFinished() {
        return lastPharmacyLookupFinished;
    }

    public final String getQuery() {
        return query;
    }

    public final String getSearchDraft() {
        return searchDraft;
    }

    public final boolean getShowFavorites() {
        return showFavorites;
    }

    /**
     * Treats a card as ready once an outlet is selected and either loading has stopped or a card
     * object already exists.
     */
    public final boolean isCardReady() {
        // Example: selectedOutletId = "a", cardLoading = true and card = null gives false. The
        // same state with a non-null card gives true. With no selection the result is false
        // regardless of the card.
        if (selectedOutletId != null && (!cardLoading || card != null)) {
            return true;
        }
        return false;
    }

    public final boolean getTodayExpanded() {
        return todayExpanded;
    }

    public final boolean getTomorrowExpanded() {
        return tomorrowExpanded;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity shortcut. A state always equals itself without comparing the fields.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false. The class is final, so no
        // subclass instance can match.
        if (!(other instanceof OffersMapUiState)) {
            return false;
        }
        OffersMapUiState mapUiState = (OffersMapUiState) other;
        if (isLoading != mapUiState.isLoading) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value, so none of these comparisons throw on null fields.
        if (!Intrinsics.areEqual(error, mapUiState.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(sessId, mapUiState.sessId)) {
            return false;
        }
        // Double.equals treats 0.0 and -0.0 as different and NaN as equal to NaN, which differs
        // from comparing primitive doubles with ==.
        if (!Intrinsics.areEqual(initialMapLat, mapUiState.initialMapLat)) {
            return false;
        }
        if (!Intrinsics.areEqual(initialMapLon, mapUiState.initialMapLon)) {
            return false;
        }
        if (initialMapCenterFromCity != mapUiState.initialMapCenterFromCity) {
            return false;
        }
        if (initialMapCenterReady != mapUiState.initialMapCenterReady) {
            return false;
        }
        if (initialLoadFailed != mapUiState.initialLoadFailed) {
            return false;
        }
        if (restoredLastPharmacy != mapUiState.restoredLastPharmacy) {
            return false;
        }
        if (lastPharmacyLookupFinished != mapUiState.lastPharmacyLookupFinished) {
            return false;
        }
        if (initialLocationRefinementSuppressed != mapUiState.initialLocationRefinementSuppressed) {
            return false;
        }
        // List.equals compares elements in order. An empty list from the defaults constructor
        // therefore matches any other empty list, but the same clusters in a different order do
        // not match.
        if (!Intrinsics.areEqual(clusters, mapUiState.clusters)) {
            return false;
        }
        if (!Intrinsics.areEqual(outlets, mapUiState.outlets)) {
            return false;
        }
        if (!Intrinsics.areEqual(selectedOutletId, mapUiState.selectedOutletId)) {
            return false;
        }
        if (!Intrinsics.areEqual(card, mapUiState.card)) {
            return false;
        }
        if (cardLoading != mapUiState.cardLoading) {
            return false;
        }
        if (cardStale != mapUiState.cardStale) {
            return false;
        }
        // Compared with != rather than areEqual, so two DeliveryDay values match only if they are
        // the same object.
        if (deliveryDay != mapUiState.deliveryDay) {
            return false;
        }
        if (allInStock != mapUiState.allInStock) {
            return false;
        }
        if (!Intrinsics.areEqual(query, mapUiState.query)) {
            return false;
        }
        if (!Intrinsics.areEqual(searchDraft, mapUiState.searchDraft)) {
            return false;
        }
        if (!Intrinsics.areEqual(searchSuggestions, mapUiState.searchSuggestions)) {
            return false;
        }
        if (searchSuggestionsLoading != mapUiState.searchSuggestionsLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(searchLatitude, mapUiState.searchLatitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(searchLongitude, mapUiState.searchLongitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(userLatitude, mapUiState.userLatitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(userLongitude, mapUiState.userLongitude)) {
            return false;
        }
        if (isUserLocationLoading != mapUiState.isUserLocationLoading) {
            return false;
        }
        if (hasUser != mapUiState.hasUser) {
            return false;
        }
        if (basketHasPriceFrom != mapUiState.basketHasPriceFrom) {
            return false;
        }
        if (!Intrinsics.areEqual(renderedPinPriceFrom, mapUiState.renderedPinPriceFrom)) {
            return false;
        }
        if (!Intrinsics.areEqual(basketHasPriceFromWithoutPromo, mapUiState.basketHasPriceFromWithoutPromo)) {
            return false;
        }
        if (basketHasActivePromocode != mapUiState.basketHasActivePromocode) {
            return false;
        }
        if (showFavorites != mapUiState.showFavorites) {
            return false;
        }
        // Set equality ignores order and counts each id once, so two states holding the same ids
        // in any order compare equal here.
        if (!Intrinsics.areEqual(favoriteOutletIds, mapUiState.favoriteOutletIds)) {
            return false;
        }
        if (favoritesSnapshotLoaded != mapUiState.favoritesSnapshotLoaded) {
            return false;
        }
        if (promocodeFieldVisible != mapUiState.promocodeFieldVisible) {
            return false;
        }
        if (promocodeFocusRequested != mapUiState.promocodeFocusRequested) {
            return false;
        }
        if (!Intrinsics.areEqual(promocode, mapUiState.promocode)) {
            return false;
        }
        if (promocodeState != mapUiState.promocodeState) {
            return false;
        }
        if (!Intrinsics.areEqual(promocodeMessage, mapUiState.promocodeMessage)) {
            return false;
        }
        // BigDecimal equality includes scale, so 1.5 and 1.50 differ here, even though they are
        // numerically equal.
        if (!Intrinsics.areEqual(promocodeDiscount, mapUiState.promocodeDiscount)) {
            return false;
        }
        if (isPromocodeMutationInProgress != mapUiState.isPromocodeMutationInProgress) {
            return false;
        }
        if (!Intrinsics.areEqual(checkoutPromocodeLoyalty, mapUiState.checkoutPromocodeLoyalty)) {
            return false;
        }
        if (!Intrinsics.areEqual(minOrderMessage, mapUiState.minOrderMessage)) {
            return false;
        }
        if (todayExpanded != mapUiState.todayExpanded) {
            return false;
        }
        if (tomorrowExpanded != mapUiState.tomorrowExpanded) {
            return false;
        }
        if (isListMode != mapUiState.isListMode) {
            return false;
        }
        if (!Intrinsics.areEqual(pharmacies, mapUiState.pharmacies)) {
            return false;
        }
        // Like deliveryDay and promocodeState, sort is compared by reference.
        if (sort != mapUiState.sort) {
            return false;
        }
        if (listLoading != mapUiState.listLoading) {
            return false;
        }
        if (listLoaded != mapUiState.listLoaded) {
            return false;
        }
        if (sortLoading != mapUiState.sortLoading) {
            return false;
        }
        if (pharmaciesTotalCount != mapUiState.pharmaciesTotalCount) {
            return false;
        }
        if (canLoadMorePharmacies != mapUiState.canLoadMorePharmacies) {
            return false;
        }
        if (pharmaciesDistanceFromUser != mapUiState.pharmaciesDistanceFromUser) {
            return false;
        }
        if (usesGlobalListBounds != mapUiState.usesGlobalListBounds) {
            return false;
        }
        if (globalListLoadedCount != mapUiState.globalListLoadedCount) {
            return false;
        }
        if (!Intrinsics.areEqual(globalListExcludedOutletIds, mapUiState.globalListExcludedOutletIds)) {
            return false;
        }
        // Reached only when every field has matched. Any field added to the class must also be
        // added here and to hashCode, or equal-looking states can compare unequal.
        return true;
    }

    /**
     * Stricter than isCardReady: it needs a card object that is neither loading nor stale, with no
     * promocode change in flight. It does not look at selectedOutletId, so a leftover card can
     * pass when nothing is selected.
     */
    public final boolean isCardReadyToShow() {
        if (card == null || cardLoading || cardStale || isPromocodeMutationInProgress) {
            return false;
        }
        return true;
    }

    /**
     * Exposes isListMode under a different name. The field itself is also public.
     */
    public final boolean isListModeEnabled() {
        return isListMode;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the same order that equals compares them, with 31 as the
        // multiplier at each step. States that are equal under equals must produce the same hash,
        // so any new field must be added in both places.
        int result = b1_2.hashStep(b1_2.hashStep(Boolean.hashCode(isLoading) * 31, error, 31), sessId, 31);
        // A null coordinate contributes 0, which keeps nullable fields from throwing here.
        result = (result + (initialMapLat == null ? 0 : initialMapLat.hashCode())) * 31;
        result = HashUtils.addBoolean(HashUtils.addBoolean(HashUtils.addBoolean(HashUtils.addBoolean(HashUtils.addBoolean(HashUtils.addBoolean((result + (initialMapLon == null ? 0 : initialMapLon.hashCode())) * 31, 31, initialMapCenterFromCity), 31, initialMapCenterReady), 31, initialLoadFailed), 31, restoredLastPharmacy), 31, lastPharmacyLookupFinished), 31, initialLocationRefinementSuppressed);
        result = ListHashUtils.addList(clusters, result, 31);
        result = ListHashUtils.addList(outlets, result, 31);
        result = (result + (selectedOutletId == null ? 0 : selectedOutletId.hashCode())) * 31;
        result = HashUtils.addBoolean(HashUtils.addBoolean((result + (card == null ? 0 : card.hashCode())) * 31, 31, cardLoading), 31, cardStale);
        result = b1_2.hashStep(b1_2.hashStep(HashUtils.addBoolean((result + (deliveryDay == null ? 0 : deliveryDay.hashCode())) * 31, 31, allInStock), query, 31), searchDraft, 31);
        result = HashUtils.addBoolean(ListHashUtils.addList(searchSuggestions, result, 31), 31, searchSuggestionsLoading);
        result = (result + (searchLatitude == null ? 0 : searchLatitude.hashCode())) * 31;
        result = (result + (searchLongitude == null ? 0 : searchLongitude.hashCode())) * 31;
        result = (result + (userLatitude == null ? 0 : userLatitude.hashCode())) * 31;
        result = HashUtils.addBoolean(HashUtils.addBoolean(HashUtils.addBoolean((result + (userLongitude == null ? 0 : userLongitude.hashCode())) * 31, 31, isUserLocationLoading), 31, hasUser), 31, basketHasPriceFrom);
        result = (result + (renderedPinPriceFrom == null ? 0 : renderedPinPriceFrom.hashCode())) * 31;
        result = HashUtils.addBoolean(HashUtils.addBoolean((result + (basketHasPriceFromWithoutPromo == null ? 0 : basketHasPriceFromWithoutPromo.hashCode())) * 31, 31, basketHasActivePromocode), 31, showFavorites);
        // favoriteOutletIds.hashCode() is called with no null guard, unlike the nullable fields
        // above. The set must therefore be non-null, as the defaults constructor ensures.
        result = b1_2.hashStep(HashUtils.addBoolean(HashUtils.addBoolean(HashUtils.addBoolean((favoriteOutletIds.hashCode() + result) * 31, 31, favoritesSnapshotLoaded), 31, promocodeFieldVisible), 31, promocodeFocusRequested), promocode, 31);
        // promocodeState is dereferenced directly as well, so a null badge would throw here.
        result = b1_2.hashStep((promocodeState.hashCode() + result) * 31, promocodeMessage, 31);
        result = HashUtils.addBoolean(HashUtils.addObject(promocodeDiscount, result, 31), 31, isPromocodeMutationInProgress);
        result = HashUtils.addBoolean(HashUtils.addBoolean(HashUtils.addBoolean(b1_2.hashStep((result + (checkoutPromocodeLoyalty != null ? checkoutPromocodeLoyalty.hashCode() : 0)) * 31, minOrderMessage, 31), 31, todayExpanded), 31, tomorrowExpanded), 31, isListMode);
        result = ListHashUtils.addList(pharmacies, result, 31);
        // sort is guaranteed non-null by the constructor check, so this call cannot throw on a
        // state built through the constructor or copy.
        result = HashUtils.addBoolean(HashUtils.addBoolean(HashUtils.addBoolean((sort.hashCode() + result) * 31, 31, listLoading), 31, listLoaded), 31, sortLoading);
        result = HashUtils.addBoolean(HashUtils.addBoolean(HashUtils.addBoolean(HashUtils.addInt(pharmaciesTotalCount, result, 31), 31, canLoadMorePharmacies), 31, pharmaciesDistanceFromUser), 31, usesGlobalListBounds);
        result = HashUtils.addInt(globalListLoadedCount, result, 31);
        // The last field is added without a final multiplication. The result depends on every
        // field, but different states can still share a hash.
        return globalListExcludedOutletIds.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Builds a readable dump of every field in constructor order, with the class name and each
        // field's name as its label.
        StringBuilder stringBuilder = new StringBuilder("OffersMapUiState(isLoading=");
        stringBuilder.append(isLoading);
        stringBuilder.append(", error=");
        stringBuilder.append(error);
        stringBuilder.append(", sessId=");
        // The session value is written as-is, so logging a state exposes it.
        stringBuilder.append(sessId);
        stringBuilder.append(", initialMapLat=");
        stringBuilder.append(initialMapLat);
        stringBuilder.append(", initialMapLon=");
        stringBuilder.append(initialMapLon);
        stringBuilder.append(", initialMapCenterFromCity=");
        stringBuilder.append(initialMapCenterFromCity);
        stringBuilder.append(", initialMapCenterReady=");
        stringBuilder.append(initialMapCenterReady);
        stringBuilder.append(", initialLoadFailed=");
        stringBuilder.append(initialLoadFailed);
        stringBuilder.append(", restoredLastPharmacy=");
        stringBuilder.append(restoredLastPharmacy);
        stringBuilder.append(", lastPharmacyLookupFinished=");
        stringBuilder.append(lastPharmacyLookupFinished);
        stringBuilder.append(", initialLocationRefinementSuppressed=");
        stringBuilder.append(initialLocationRefinementSuppressed);
        stringBuilder.append(", clusters=");
        stringBuilder.append(clusters);
        stringBuilder.append(", outlets=");
        stringBuilder.append(outlets);
        stringBuilder.append(", selectedOutletId=");
        stringBuilder.append(selectedOutletId);
        stringBuilder.append(", card=");
        stringBuilder.append(card);
        stringBuilder.append(", cardLoading=");
        stringBuilder.append(cardLoading);
        stringBuilder.append(", cardStale=");
        stringBuilder.append(cardStale);
        stringBuilder.append(", deliveryDay=");
        stringBuilder.append(deliveryDay);
        stringBuilder.append(", allInStock=");
        stringBuilder.append(allInStock);
        stringBuilder.append(", query=");
        stringBuilder.append(query);
        stringBuilder.append(", searchDraft=");
        stringBuilder.append(searchDraft);
        stringBuilder.append(", searchSuggestions=");
        stringBuilder.append(searchSuggestions);
        stringBuilder.append(", searchSuggestionsLoading=");
        stringBuilder.append(searchSuggestionsLoading);
        stringBuilder.append(", searchLatitude=");
        stringBuilder.append(searchLatitude);
        stringBuilder.append(", searchLongitude=");
        stringBuilder.append(searchLongitude);
        stringBuilder.append(", userLatitude=");
        stringBuilder.append(userLatitude);
        stringBuilder.append(", userLongitude=");
        stringBuilder.append(userLongitude);
        stringBuilder.append(", isUserLocationLoading=");
        stringBuilder.append(isUserLocationLoading);
        stringBuilder.append(", hasUser=");
        stringBuilder.append(hasUser);
        stringBuilder.append(", basketHasPriceFrom=");
        stringBuilder.append(basketHasPriceFrom);
        stringBuilder.append(", renderedPinPriceFrom=");
        stringBuilder.append(renderedPinPriceFrom);
        stringBuilder.append(", basketHasPriceFromWithoutPromo=");
        stringBuilder.append(basketHasPriceFromWithoutPromo);
        stringBuilder.append(", basketHasActivePromocode=");
        stringBuilder.append(basketHasActivePromocode);
        stringBuilder.append(", showFavorites=");
        stringBuilder.append(showFavorites);
        stringBuilder.append(", favoriteOutletIds=");
        stringBuilder.append(favoriteOutletIds);
        stringBuilder.append(", favoritesSnapshotLoaded=");
        stringBuilder.append(favoritesSnapshotLoaded);
        stringBuilder.append(", promocodeFieldVisible=");
        stringBuilder.append(promocodeFieldVisible);
        stringBuilder.append(", promocodeFocusRequested=");
        stringBuilder.append(promocodeFocusRequested);
        stringBuilder.append(", promocode=");
        // The promocode text also appears unmasked in the output.
        stringBuilder.append(promocode);
        stringBuilder.append(", promocodeState=");
        stringBuilder.append(promocodeState);
        stringBuilder.append(", promocodeMessage=");
        stringBuilder.append(promocodeMessage);
        stringBuilder.append(", promocodeDiscount=");
        stringBuilder.append(promocodeDiscount);
        stringBuilder.append(", isPromocodeMutationInProgress=");
        stringBuilder.append(isPromocodeMutationInProgress);
        stringBuilder.append(", checkoutPromocodeLoyalty=");
        stringBuilder.append(checkoutPromocodeLoyalty);
        stringBuilder.append(", minOrderMessage=");
        stringBuilder.append(minOrderMessage);
        stringBuilder.append(", todayExpanded=");
        stringBuilder.append(todayExpanded);
        stringBuilder.append(", tomorrowExpanded=");
        stringBuilder.append(tomorrowExpanded);
        stringBuilder.append(", isListMode=");
        stringBuilder.append(isListMode);
        stringBuilder.append(", pharmacies=");
        stringBuilder.append(pharmacies);
        stringBuilder.append(", sort=");
        stringBuilder.append(sort);
        stringBuilder.append(", listLoading=");
        stringBuilder.append(listLoading);
        stringBuilder.append(", listLoaded=");
        stringBuilder.append(listLoaded);
        stringBuilder.append(", sortLoading=");
        stringBuilder.append(sortLoading);
        stringBuilder.append(", pharmaciesTotalCount=");
        stringBuilder.append(pharmaciesTotalCount);
        stringBuilder.append(", canLoadMorePharmacies=");
        stringBuilder.append(canLoadMorePharmacies);
        stringBuilder.append(", pharmaciesDistanceFromUser=");
        stringBuilder.append(pharmaciesDistanceFromUser);
        stringBuilder.append(", usesGlobalListBounds=");
        stringBuilder.append(usesGlobalListBounds);
        stringBuilder.append(", globalListLoadedCount=");
        stringBuilder.append(globalListLoadedCount);
        stringBuilder.append(", globalListExcludedOutletIds=");
        stringBuilder.append(globalListExcludedOutletIds);
        stringBuilder.append(")");
        // Nullable fields print as the text "null", and collections print through their own
        // toString.
        return stringBuilder.toString();
    }
}
