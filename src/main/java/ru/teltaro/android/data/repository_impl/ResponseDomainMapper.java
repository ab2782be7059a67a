/*
 * Runs one of several unrelated conversions, chosen by the kind given at construction. Kinds 0 to
 * 15 unwrap a ResponseDto payload into a domain value; kind 8 instead passes Unit through, and
 * kind 13 throws for any payload. Kinds 16 and 17 parse and format "key|value,value" text lines,
 * and kind 19 reads a cluster flag. Kind 18, kinds 20 to 22 and any other value wrap an item
 * binding in a view holder. Nothing besides kind is stored, so one instance can be reused for
 * every call.
 */
package ru.teltaro.android.data.repository_impl;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.orders.adapter.ArticleViewHolder;
import app.orders.adapter.BodyViewHolder;
import app.orders.adapter.BonusViewHolder;
import app.orders.adapter.LimitedArticleViewHolder;
import app.orders.adapter.QuestionViewHolder;
import app.map.cluster.Cluster;
import ru.teltaro.android.data.remote.dto.CitiesDtoKt;
import ru.teltaro.android.data.remote.dto.IdsDto;
import ru.teltaro.android.data.remote.dto.IdsDtoKt;
import ru.teltaro.android.data.remote.dto.ItemLocationDto;
import ru.teltaro.android.data.remote.dto.LocationsDto;
import ru.teltaro.android.data.remote.dto.OutletDto;
import ru.teltaro.android.data.remote.dto.OutletDtoKt;
import ru.teltaro.android.data.remote.dto.OutletsDto;
import ru.teltaro.android.data.remote.dto.ResponseDto;
import ru.teltaro.android.data.remote.dto.TagDtoKt;
import ru.teltaro.android.data.remote.dto.TagsDto;
import ru.teltaro.android.data.remote.dto.content.ContentDto;
import ru.teltaro.android.data.remote.dto.orders.OrderDto;
import ru.teltaro.android.data.remote.dto.orders.OrderShortDto;
import ru.teltaro.android.data.remote.dto.orders.OrderV3Dto;
import ru.teltaro.android.data.remote.dto.orders.OrderV3DtoKt;
import ru.teltaro.android.data.remote.dto.orders.OrdersDto;
import ru.teltaro.android.data.remote.dto.orders.OrdersDtoKt;
import ru.teltaro.android.data.remote.dto.outlets.MapPharmaciesDto;
import ru.teltaro.android.data.remote.dto.outlets.OffersMapDtoKt;
import ru.teltaro.android.data.remote.dto.outlets.OutletCartAvailabilityWithPromocodeDto;
import ru.teltaro.android.data.remote.dto.outlets.PharmaciesViewportDto;
import ru.teltaro.android.data.remote.dto.outlets.ViewportDto;
import ru.teltaro.android.databinding.ItemArticleBinding;
import ru.teltaro.android.databinding.ItemArticleLimitedBinding;
import ru.teltaro.android.databinding.ItemBodyBinding;
import ru.teltaro.android.databinding.ItemBonusBinding;
import ru.teltaro.android.databinding.ItemQuestionBinding;
import ru.teltaro.android.domen.model.content.ContentKt;

/** Response mappings, line codecs and view holder factories; kind selects which one runs. */
public final class ResponseDomainMapper implements Function1 {
    /**
     * Fixed at construction. Values 0 to 22 pick a case, and any other value, negative ones
     * included, falls to the question view holder.
     */
    public final int kind;

    /**
     * No range check happens here; kind is only read when invoke runs.
     */
    public ResponseDomainMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object p0) {
        // Fallback returned by the list-producing kinds (0, 5, 7, 9 and 11) when the response, its
        // payload or its item list is null.
        Object empty = EmptyList.INSTANCE;
        switch (this.kind) {
            case 0: {
                ResponseDto responseDto = (ResponseDto) p0;
                TagsDto tagsDto = responseDto != null ? (TagsDto) responseDto.getData() : null;
                Object tags = tagsDto != null ? TagDtoKt.toTags(tagsDto) : null;
                // A null result from toTags also falls back to the empty list.
                return tags != null ? tags : empty;
            }
            case 1: {
                ResponseDto responseDto = (ResponseDto) p0;
                Object content = null;
                if (responseDto != null) {
                    ContentDto contentDto = (ContentDto) responseDto.getData();
                    content = contentDto != null ? ContentKt.toContent(contentDto) : null;
                }
                // Unlike the list kinds, a missing content payload returns null, so callers of
                // kind 1 must handle null.
                return content;
            }
            case 2: {
                ResponseDto responseDto = (ResponseDto) p0;
                OrderV3Dto orderV3 = null;
                if (responseDto != null) {
                    OrderV3Dto orderV3Dto = (OrderV3Dto) responseDto.getData();
                    orderV3 = orderV3Dto;
                }
                // toOrderV3 is called even when the response or payload is null, so handling null
                // is left to it.
                return OrderV3DtoKt.toOrderV3(orderV3);
            }
            case 3: {
                ResponseDto responseDto = (ResponseDto) p0;
                OrderShortDto orderShort = null;
                if (responseDto != null) {
                    OrderShortDto orderShortDto = (OrderShortDto) responseDto.getData();
                    orderShort = orderShortDto;
                }
                // As in kind 2, the possibly null payload is passed straight to toOrderShort.
                return OrderV3DtoKt.toOrderShort(orderShort);
            }
            case 4: {
                ResponseDto responseDto = (ResponseDto) p0;
                Object order = null;
                if (responseDto != null) {
                    OrderDto orderDto = (OrderDto) responseDto.getData();
                    order = orderDto != null ? OrdersDtoKt.toOrder(orderDto) : null;
                }
                // Kind 4 returns null for a missing order, whereas kind 5 returns the empty list
                // when orders are missing.
                return order;
            }
            case 5: {
                ResponseDto responseDto = (ResponseDto) p0;
                OrdersDto ordersDto = responseDto != null ? (OrdersDto) responseDto.getData() : null;
                List<OrderDto> items = ordersDto != null ? ordersDto.getItems() : null;
                Object orders = items != null ? OrdersDtoKt.toOrders(items) : null;
                // The null checks chain: a null response, payload or item list all end in the
                // empty list. A present but empty item list still goes through toOrders.
                return orders == null ? empty : orders;
            }
            case 6: {
                ResponseDto responseDto = (ResponseDto) p0;
                OutletCartAvailabilityWithPromocodeDto outletCartAvailabilityWithPromocode = null;
                if (responseDto != null) {
                    OutletCartAvailabilityWithPromocodeDto data = (OutletCartAvailabilityWithPromocodeDto) responseDto.getData();
                    outletCartAvailabilityWithPromocode = data;
                }
                return OffersMapDtoKt.toDomain(outletCartAvailabilityWithPromocode);
            }
            case 7: {
                ResponseDto responseDto = (ResponseDto) p0;
                LocationsDto locations = responseDto != null ? (LocationsDto) responseDto.getData() : null;
                List<ItemLocationDto> items = locations != null ? locations.getItems() : null;
                // Location items fall back to the empty list in the same way as orders in kind 5.
                Object itemLocations = items != null ? CitiesDtoKt.toItemLocations(items) : null;
                return itemLocations == null ? empty : itemLocations;
            }
            case 8: {
                // p0 must be Unit or the cast throws. The same Unit.INSTANCE is returned regardless
                // of the input.
                Unit unit = (Unit) p0;
                return Unit.INSTANCE;
            }
            case 9: {
                ResponseDto responseDto = (ResponseDto) p0;
                OutletsDto outlets = responseDto != null ? (OutletsDto) responseDto.getData() : null;
                List<OutletDto> items = outlets != null ? outlets.getItems() : null;
                Object outletList = items != null ? OutletDtoKt.toOutlets(items) : null;
                return outletList == null ? empty : outletList;
            }
            case 10: {
                ResponseDto responseDto = (ResponseDto) p0;
                OutletDto outletDto = null;
                if (responseDto != null) {
                    OutletDto data = (OutletDto) responseDto.getData();
                    outletDto = data;
                }
                // Kind 10 returns null for a missing outlet, unlike kind 9, which returns the
                // empty list for missing outlets.
                return outletDto != null ? OutletDtoKt.toOutlet(outletDto) : null;
            }
            case 11: {
                ResponseDto responseDto = (ResponseDto) p0;
                Object ids = null;
                if (responseDto != null) {
                    IdsDto idsDto = (IdsDto) responseDto.getData();
                    ids = idsDto != null ? IdsDtoKt.toIds(idsDto) : null;
                }
                // A null response, payload or result from toIds gives the empty list.
                return ids == null ? empty : ids;
            }
            case 12: {
                ResponseDto responseDto = (ResponseDto) p0;
                MapPharmaciesDto mapPharmacies = null;
                if (responseDto != null) {
                    MapPharmaciesDto data = (MapPharmaciesDto) responseDto.getData();
                    mapPharmacies = data;
                }
                // toOffersMap receives the payload even when it is null.
                return OffersMapDtoKt.toOffersMap(mapPharmacies);
            }
            case 13: {
                ResponseDto responseDto = (ResponseDto) p0;
                // Any payload fails the expected cast here; only an empty response maps to null.
                if (responseDto != null && responseDto.getData() != null) {
                    throw new ClassCastException();
                }
                return null;
            }
            case 14: {
                ResponseDto responseDto = (ResponseDto) p0;
                ViewportDto viewportDto = null;
                if (responseDto != null) {
                    ViewportDto data = (ViewportDto) responseDto.getData();
                    viewportDto = data;
                }
                // Kinds 14 and 15 likewise pass a possibly null payload straight on to their
                // mapping function.
                return OffersMapDtoKt.toNearestAreaBounds(viewportDto);
            }
            case 15: {
                ResponseDto responseDto = (ResponseDto) p0;
                PharmaciesViewportDto pharmaciesViewport = null;
                if (responseDto != null) {
                    PharmaciesViewportDto data = (PharmaciesViewportDto) responseDto.getData();
                    pharmaciesViewport = data;
                }
                return OffersMapDtoKt.toPharmacyPage(pharmaciesViewport);
            }
            case 16: {
                // Parses a "key|value,value" line into a pair of the key and its non-blank values.
                String string = (String) p0;
                Object pair = null;
                // Only the first '|' separates the key from the values, so any later '|' stays
                // inside the values.
                int index = StringsKt.indexOf(string, '|', 0, false);
                // index > 0 requires a non-empty key. A line without '|', or one that starts with
                // it, returns null.
                if (index > 0) {
                    String substring = string.substring(0, index);
                    String substring2 = string.substring(index + 1);
                    // The rest is split on ","; parts are kept in their original order, and those
                    // for which StringsKt.isBlank is true are dropped.
                    Iterable parts = StringsKt.split(substring2, new String[]{","}, false, 0);
                    ArrayList filter = new ArrayList();
                    for (Object part : parts) {
                        if (!StringsKt.isBlank((String) part)) {
                            filter.add(part);
                        }
                    }
                    // Example: for "a|x, ,y" the key is "a" and the parts are "x", " " and "y".
                    // The blank part is dropped, giving the pair ("a", ["x", "y"]). For "a|" the
                    // single empty part is dropped, giving ("a", []).
                    pair = new Pair(substring, filter);
                }
                return pair;
            }
            case 17: {
                // Writes an entry back as a "key|value,value" line.
                Map.Entry entry = (Map.Entry) p0;
                String key = (String) entry.getKey();
                // joinToString gets an empty prefix and postfix and a limit of -1, so every value
                // is written and the "..." text never appears. Key "a" with ["x", "y"] gives
                // "a|x,y", which kind 16 reads back as the same pair. An empty list gives "a|". A
                // value containing "," or a blank value does not come back unchanged through kind
                // 16.
                String line = key + "|" + CollectionsKt.joinToString((List) entry.getValue(), ",", "", "", -1, "...", null);
                return line;
            }
            case 18: {
                // This and the other binding kinds cast p0 to the binding type their case expects;
                // a binding of another type throws ClassCastException.
                ItemArticleLimitedBinding binding = (ItemArticleLimitedBinding) p0;
                return new LimitedArticleViewHolder(binding);
            }
            case 19: {
                Cluster cluster = (Cluster) p0;
                // Returns the cluster's hasItems result as a boxed Boolean.
                return cluster.hasItems();
            }
            case 20: {
                ItemArticleBinding binding = (ItemArticleBinding) p0;
                return new ArticleViewHolder(binding);
            }
            case 21: {
                ItemBodyBinding binding = (ItemBodyBinding) p0;
                return new BodyViewHolder(binding, null, null, 6);
            }
            case 22: {
                ItemBonusBinding binding = (ItemBonusBinding) p0;
                return new BonusViewHolder(binding);
            }
            default: {
                // Reached for kind 23 and for every kind outside 0 to 22. The input must be an
                // ItemQuestionBinding or the cast throws.
                ItemQuestionBinding binding = (ItemQuestionBinding) p0;
                return new QuestionViewHolder(binding);
            }
        }
    }
}
