package ru.teltaro.android.data.remote.dto.outlets;

import ru.teltaro.android.data.remote.dto.OutletContactInfoDto;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;


import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ru.teltaro.android.domen.model.OutletContactInfo;
import ru.teltaro.android.domen.model.outlets.CartAvailabilityDay;
import ru.teltaro.android.domen.model.outlets.CartAvailabilityItem;
import ru.teltaro.android.domen.model.outlets.MapCluster;
import ru.teltaro.android.domen.model.outlets.MapOutlet;
import ru.teltaro.android.domen.model.outlets.NearestAreaBounds;
import ru.teltaro.android.domen.model.outlets.OffersMap;
import ru.teltaro.android.domen.model.outlets.OutletCartAvailability;
import ru.teltaro.android.domen.model.outlets.OutletCartAvailabilityPromocode;
import ru.teltaro.android.domen.model.outlets.PharmacyInfo;
import ru.teltaro.android.domen.model.outlets.PharmacyPage;
import ru.teltaro.android.domen.model.outlets.PromocodeLoyalty;

import app.ui2.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class OffersMapDtoKt {
    /**
     * Returns null when the id or either coordinate is missing, so the caller skips that cluster.
     * A missing count alone does not discard it.
     */
    private static final MapCluster toClusterOrNull(ClusterDto clusterDto) {
        String id = clusterDto.getId();
        if (id == null) {
            return null;
        }
        if (clusterDto.getLat() == null || clusterDto.getLon() == null) {
            return null;
        }
        return new MapCluster(id, ViewUtils.unboxIntOrZero(clusterDto.getCount()), clusterDto.getLat().doubleValue(),
                clusterDto.getLon().doubleValue());
    }

    /**
     * An outlet without an id, latitude or longitude cannot be placed on the map and yields null.
     * Every other missing field gets a neutral default instead.
     */
    private static final MapOutlet toOutletOrNull(ShortOutletDto shortOutletDto) {
        String id = shortOutletDto.getId();
        if (id == null) {
            return null;
        }
        if (shortOutletDto.getLat() == null || shortOutletDto.getLon() == null) {
            return null;
        }
        // Unboxing cannot throw here, because the check above has already returned for a missing
        // coordinate.
        double lat = shortOutletDto.getLat();
        double lon = shortOutletDto.getLon();
        String vendor = shortOutletDto.getVendor();
        if (vendor == null) {
            vendor = "";
        }
        int availableCount = ViewUtils.unboxIntOrZero(shortOutletDto.getAvailableCount());
        int totalCount = ViewUtils.unboxIntOrZero(shortOutletDto.getTotalCount());
        BigDecimal totalPrice = shortOutletDto.getTotalPrice();
        if (totalPrice == null) {
            totalPrice = BigDecimal.ZERO;
        }
        boolean isFavourite = ViewUtils.unboxOrFalse(shortOutletDto.isFavourite());
        // mask 128 leaves the eighth argument at its default value
        return new MapOutlet(id, lat, lon, vendor, availableCount, totalCount, totalPrice, false, isFavourite);
    }

    /**
     * A null response, or a null cluster or outlet list, yields an empty list instead of null, so
     * OffersMap always receives two lists. Example: three clusters where one lacks lon give a
     * cluster list of two, in their original order.
     */
    public static final OffersMap toOffersMap(MapPharmaciesDto mapPharmaciesDto) {
        List clusters = null;
        if (mapPharmaciesDto != null) {
            Iterable<ClusterDto> clusterDtos = mapPharmaciesDto.getClusters();
            if (clusterDtos != null) {
                clusters = new ArrayList<>();
                for (ClusterDto clusterDto : clusterDtos) {
                    MapCluster cluster = toClusterOrNull(clusterDto);
                    if (cluster != null) {
                        clusters.add(cluster);
                    }
                }
            }
        }
        if (clusters == null) {
            clusters = CollectionsKt.emptyList();
        }
        List stores = null;
        if (mapPharmaciesDto != null) {
            Iterable<ShortOutletDto> outletDtos = mapPharmaciesDto.getOutlets();
            if (outletDtos != null) {
                stores = new ArrayList<>();
                for (ShortOutletDto outletDto : outletDtos) {
                    MapOutlet outlet = toOutletOrNull(outletDto);
                    if (outlet != null) {
                        stores.add(outlet);
                    }
                }
            }
        }
        if (stores == null) {
            stores = CollectionsKt.emptyList();
        }
        return new OffersMap(clusters, stores);
    }

    /**
     * All four edges are required. If the viewport or any one of its coordinates is missing, the
     * whole result is null instead of a partial box. The constructor takes them clockwise from the
     * top: top latitude, right longitude, bottom latitude, left longitude.
     */
    public static final NearestAreaBounds toNearestAreaBounds(ViewportDto viewportDto) {
        if (viewportDto == null) {
            return null;
        }
        Double top = viewportDto.getLatTop();
        if (top == null) {
            return null;
        }
        Double right = viewportDto.getLonRight();
        if (right == null) {
            return null;
        }
        Double bottom = viewportDto.getLatBottom();
        if (bottom == null) {
            return null;
        }
        Double left = viewportDto.getLonLeft();
        if (left == null) {
            return null;
        }
        return new NearestAreaBounds(top, right, bottom, left);
    }

    /**
     * Unlike the map outlet, only the id is required here. Missing coordinates go through the
     * ViewUtils unboxing helper instead of dropping the entry. Phone and email are read from the
     * same contact block, and each becomes empty text when the block or the value is missing.
     */
    private static final PharmacyInfo toPharmacy(OutletViewportItemDto itemDto) {
        String id = itemDto.getId();
        if (id == null) {
            return null;
        }
        double latitude = ViewUtils.unboxOrZero(itemDto.getLat());
        double longitude = ViewUtils.unboxOrZero(itemDto.getLon());
        String vendor = itemDto.getVendor();
        if (vendor == null) {
            vendor = "";
        }
        String title = itemDto.getTitle();
        if (title == null) {
            title = "";
        }
        String address = itemDto.getAddress();
        if (address == null) {
            address = "";
        }
        String subway = itemDto.getSubway();
        if (subway == null) {
            subway = "";
        }
        int distanceMeters = ViewUtils.unboxIntOrZero(itemDto.getDistance());
        List workingHours = itemDto.getWorkingHours();
        if (workingHours == null) {
            workingHours = CollectionsKt.emptyList();
        }
        OutletContactInfoDto phoneContactInfo = itemDto.getContactInfo();
        String phoneNumber = phoneContactInfo != null ? phoneContactInfo.getPhoneNumber() : null;
        if (phoneNumber == null) {
            phoneNumber = "";
        }
        OutletContactInfoDto emailContactInfo = itemDto.getContactInfo();
        String email = emailContactInfo != null ? emailContactInfo.getEmail() : null;
        if (email == null) {
            email = "";
        }
        OutletContactInfo contactInfo = new OutletContactInfo(phoneNumber, email);
        boolean isFavourite = ViewUtils.unboxOrFalse(itemDto.isFavourite());
        return new PharmacyInfo(id, latitude, longitude, vendor, title, address, subway, distanceMeters, workingHours,
                contactInfo, isFavourite);
    }

    /**
     * Entries without an id are dropped from the list. totalCount comes from the response's
     * pagination total, not from the list size, so it can differ from the number of pharmacies
     * returned. Without pagination, a null total goes through the unboxing helper.
     */
    public static final PharmacyPage toPharmacyPage(PharmaciesViewportDto pharmaciesViewportDto) {
        List pharmacies = null;
        if (pharmaciesViewportDto != null) {
            Iterable<OutletViewportItemDto> itemDtos = pharmaciesViewportDto.getItems();
            if (itemDtos != null) {
                pharmacies = new ArrayList<>();
                for (OutletViewportItemDto itemDto : itemDtos) {
                    PharmacyInfo pharmacy = toPharmacy(itemDto);
                    if (pharmacy != null) {
                        pharmacies.add(pharmacy);
                    }
                }
            }
        }
        if (pharmacies == null) {
            pharmacies = CollectionsKt.emptyList();
        }
        Integer total = null;
        if (pharmaciesViewportDto != null) {
            ViewportPaginationDto pagination = pharmaciesViewportDto.getPagination();
            if (pagination != null) {
                total = pagination.getTotal();
            }
        }
        int totalCount = ViewUtils.unboxIntOrZero(total);
        return new PharmacyPage(pharmacies, totalCount);
    }

    /**
     * Returns null for a null response or a missing outlet id, and every other field falls back to
     * a default. The region FIAS code is the only string passed on as is, so it may still be null.
     * Today or tomorrow is null when the response lacks that day.
     */
    public static final OutletCartAvailability toOutletCartAvailability(OutletCartAvailabilityDto availabilityDto) {
        if (availabilityDto == null) {
            return null;
        }
        String outletId = availabilityDto.getId();
        if (outletId == null) {
            return null;
        }
        double latitude = ViewUtils.unboxOrZero(availabilityDto.getLat());
        double longitude = ViewUtils.unboxOrZero(availabilityDto.getLon());
        int totalCount = ViewUtils.unboxIntOrZero(availabilityDto.getTotalCount());
        String title = availabilityDto.getTitle();
        if (title == null) {
            title = "";
        }
        String address = availabilityDto.getAddress();
        if (address == null) {
            address = "";
        }
        String city = availabilityDto.getCity();
        if (city == null) {
            city = "";
        }
        String subway = availabilityDto.getSubway();
        if (subway == null) {
            subway = "";
        }
        List workingHours = availabilityDto.getWorkingHours();
        if (workingHours == null) {
            workingHours = CollectionsKt.emptyList();
        }
        // The contact block is read twice, once per value. A missing block therefore gives both
        // phone and email as empty text, not a null OutletContactInfo.
        OutletContactInfoDto phoneContactInfo = availabilityDto.getContactInfo();
        String phoneNumber = phoneContactInfo != null ? phoneContactInfo.getPhoneNumber() : null;
        if (phoneNumber == null) {
            phoneNumber = "";
        }
        OutletContactInfoDto emailContactInfo = availabilityDto.getContactInfo();
        String email = emailContactInfo != null ? emailContactInfo.getEmail() : null;
        if (email == null) {
            email = "";
        }
        OutletContactInfo contactInfo = new OutletContactInfo(phoneNumber, email);
        String regionFias = availabilityDto.getRegionFias();
        CartAvailabilityDay today = toDay(availabilityDto.getToday());
        CartAvailabilityDay tomorrow = toDay(availabilityDto.getTomorrow());
        return new OutletCartAvailability(outletId, latitude, longitude, totalCount, title, address, city, subway,
                workingHours, contactInfo, today, tomorrow, regionFias);
    }

    /**
     * Returns null when the response is null, or when the shared availability mapping rejects it
     * because the id is missing. In that case no loyalty or error data is built.
     */
    public static final OutletCartAvailabilityPromocode toDomain(OutletCartAvailabilityWithPromocodeDto dto) {
        if (dto == null) {
            return null;
        }
        String id = dto.getId();
        Double lat = dto.getLat();
        Double lon = dto.getLon();
        Integer totalCount = dto.getTotalCount();
        String title = dto.getTitle();
        String address = dto.getAddress();
        String city = dto.getCity();
        String subway = dto.getSubway();
        String mail = dto.getMail();
        OutletContactInfoDto contactInfo = dto.getContactInfo();
        String regionFias = dto.getRegionFias();
        List<String> workingHours = dto.getWorkingHours();
        CartAvailabilityDayDto today = dto.getToday();
        CartAvailabilityDayDto tomorrow = dto.getTomorrow();
        // The outlet fields are repacked so that the same defaults and null rules as the plain
        // availability apply. Arguments must match the OutletCartAvailabilityDto constructor:
        // region code first, then id, coordinates, total count, text fields, mail, contact info,
        // hours and the two days.
        OutletCartAvailability availability = toOutletCartAvailability(new OutletCartAvailabilityDto(regionFias, id,
                lat, lon, totalCount, title, address, city, subway, mail, contactInfo, workingHours, today, tomorrow));
        if (availability == null) {
            return null;
        }
        // A missing loyalty block is treated like a block of empty values. Its text fields become
        // empty, its amounts become zero, and its flags go through the unboxing helper with null.
        LoyaltyDto loyaltyDto = dto.getLoyalty();
        boolean isDisabled = ViewUtils.unboxOrFalse(loyaltyDto != null ? loyaltyDto.isDisabled() : null);
        String promocode = loyaltyDto != null ? loyaltyDto.getPromocode() : null;
        if (promocode == null) {
            promocode = "";
        }
        String promocodeStatus = loyaltyDto != null ? loyaltyDto.getPromocodeStatus() : null;
        if (promocodeStatus == null) {
            promocodeStatus = "";
        }
        boolean isPromocodeValid = ViewUtils.unboxOrFalse(loyaltyDto != null ? loyaltyDto.isPromocodeValid() : null);
        BigDecimal promocodeCashback = loyaltyDto != null ? loyaltyDto.getPromocodeCashback() : null;
        if (promocodeCashback == null) {
            promocodeCashback = BigDecimal.ZERO;
        }
        BigDecimal promocodeDiscount = loyaltyDto != null ? loyaltyDto.getPromocodeDiscount() : null;
        if (promocodeDiscount == null) {
            promocodeDiscount = BigDecimal.ZERO;
        }
        String loyaltyError = loyaltyDto != null ? loyaltyDto.getError() : null;
        if (loyaltyError == null) {
            loyaltyError = "";
        }
        PromocodeLoyalty promocodeLoyalty = new PromocodeLoyalty(isDisabled, promocode, promocodeStatus,
                isPromocodeValid, promocodeCashback, promocodeDiscount, loyaltyError);
        // The error field arrives either as plain text or as a map. Text is used directly. A map
        // contributes its title only when its code reads MIN_ORDER_TOTAL: for example, code
        // MIN_ORDER_TOTAL with title "Minimum 500" gives "Minimum 500". Any other code, or a
        // missing title, leaves the error empty.
        String error = "";
        Object dtoError = dto.getError();
        if (dtoError instanceof String) {
            error = (String) dtoError;
        } else if (dtoError instanceof Map) {
            Map errorMap = (Map) dtoError;
            Object code = errorMap.get("code");
            // The code is compared by its toString form, so a non-string code still matches by its
            // text. A null code never matches.
            if (Intrinsics.areEqual(code != null ? code.toString() : null, "MIN_ORDER_TOTAL")) {
                Object errorTitle = errorMap.get("title");
                String titleText = errorTitle != null ? errorTitle.toString() : null;
                if (titleText != null) {
                    error = titleText;
                }
            }
        }
        return new OutletCartAvailabilityPromocode(availability, promocodeLoyalty, error);
    }

    /**
     * A missing day yields null, so the caller can tell an absent day from an empty one. Within a
     * present day, a missing product list becomes an empty list, and each product is mapped with
     * toItem in order.
     */
    private static final CartAvailabilityDay toDay(CartAvailabilityDayDto dayDto) {
        if (dayDto == null) {
            return null;
        }
        String dateDelivery = dayDto.getDateDelivery();
        if (dateDelivery == null) {
            dateDelivery = "";
        }
        int availableCount = ViewUtils.unboxIntOrZero(dayDto.getAvailableCount());
        BigDecimal itemsPrice = dayDto.getItemsPrice();
        if (itemsPrice == null) {
            itemsPrice = BigDecimal.ZERO;
        }
        BigDecimal totalPrice = dayDto.getTotalPrice();
        if (totalPrice == null) {
            totalPrice = BigDecimal.ZERO;
        }
        int reservationHours = ViewUtils.unboxIntOrZero(dayDto.getReservationHours());
        List items = null;
        Iterable<CartAvailabilityItemDto> itemDtos = dayDto.getItems();
        if (itemDtos != null) {
            // The list is sized from the product collection up front. The 10 is used only when the
            // iterable is not a collection.
            List<CartAvailabilityItem> mappedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(itemDtos, 10));
            for (CartAvailabilityItemDto itemDto : itemDtos) {
                mappedItems.add(toItem(itemDto));
            }
            items = mappedItems;
        }
        if (items == null) {
            items = CollectionsKt.emptyList();
        }
        return new CartAvailabilityDay(dateDelivery, availableCount, itemsPrice, totalPrice, reservationHours, items);
    }

    /**
     * Never returns null. Every text field falls back to empty, every amount to zero, and the two
     * quantities go through the unboxing helper.
     */
    private static final CartAvailabilityItem toItem(CartAvailabilityItemDto itemDto) {
        String guid = itemDto.getGuid();
        if (guid == null) {
            guid = "";
        }
        String name = itemDto.getName();
        if (name == null) {
            name = "";
        }
        List pictures = itemDto.getPictures();
        if (pictures == null) {
            pictures = CollectionsKt.emptyList();
        }
        int quantityInBasket = ViewUtils.unboxIntOrZero(itemDto.getQuantityInBasket());
        int quantityInOutlet = ViewUtils.unboxIntOrZero(itemDto.getQuantityInOutlet());
        BigDecimal regularPrice = itemDto.getRegularPrice();
        if (regularPrice == null) {
            regularPrice = BigDecimal.ZERO;
        }
        BigDecimal salePrice = itemDto.getSalePrice();
        if (salePrice == null) {
            salePrice = BigDecimal.ZERO;
        }
        String discount = itemDto.getDiscount();
        if (discount == null) {
            discount = "";
        }
        BigDecimal subtotal = itemDto.getSubtotal();
        if (subtotal == null) {
            subtotal = BigDecimal.ZERO;
        }
        // The discount is kept twice: once as the raw string for display, and once as the number
        // parsed by toDiscountDecimal.
        BigDecimal discountDecimal = toDiscountDecimal(itemDto.getDiscount());
        // isSale tests the raw sale price before any defaulting. So a missing sale price gives
        // salePrice ZERO with isSale false, while an explicit 0 sale price still counts as a sale.
        boolean isSale = itemDto.getSalePrice() != null;
        boolean needPrescription = ViewUtils.unboxOrFalse(itemDto.getNeedPrescription());
        String sku = itemDto.getSku();
        if (sku == null) {
            sku = "";
        }
        return new CartAvailabilityItem(guid, name, pictures, quantityInBasket, quantityInOutlet, regularPrice,
                salePrice, discount, subtotal, needPrescription, sku, discountDecimal, isSale);
    }

    // Parses a discount like " 15% " into 15; anything unparsable becomes zero
    private static final BigDecimal toDiscountDecimal(String discount) {
        // Whitespace is trimmed before the percent sign is stripped, so the suffix check sees the
        // last real character. Only one % is removed, and a signed value such as -5% parses to -5
        // because no range is checked.
        if (discount != null) {
            String trimmed = StringsKt.trim((CharSequence) discount).toString();
            BigDecimal decimal = StringsKt.toBigDecimalOrNull(StringsKt.removeSuffix(trimmed, "%"));
            if (decimal != null) {
                return decimal;
            }
        }
        return BigDecimal.ZERO;
    }
}
