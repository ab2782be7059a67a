/*
 * Converts analog DTOs into domain Product objects, putting "" in place of absent strings,
 * BigDecimal.ZERO in place of absent prices and an empty list in place of absent images or labels.
 * toProducts maps a whole list, one element at a time, through toProduct. ProductsDtoKt.toProduct
 * calls it for a product's analogs, so every analog becomes a Product that carries only a small
 * subset of real data.
 */
package ru.teltaro.android.data.remote.dto.product;

import kotlin.collections.CollectionsKt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.teltaro.android.domen.model.GroupType;
import ru.teltaro.android.domen.model.product.LabelX;
import ru.teltaro.android.domen.model.product.Product;

import app.ui2.ViewUtils;

public final class AnalogDtoKt {

    /**
     * Only dosage, id, images, the two flags, labels, model, name, the two prices and sku come
     * from the DTO. Every other Product argument gets a fixed default, among them
     * GroupType.REGULAR. Images pass through unfiltered, unlike ProductsDtoKt.toProduct, which
     * runs them through toValidImages.
     */
    public static final Product toProduct(AnalogDto analogDto) {
        String dosage = analogDto.getDosage();
        String str = dosage == null ? "" : dosage;
        String id = analogDto.getId();
        String str2 = id == null ? "" : id;
        List<String> images = analogDto.getImages();
        List list = images == null ? CollectionsKt.emptyList() : images;
        boolean unboxOrFalse = ViewUtils.unboxOrFalse(analogDto.getInStock());
        boolean unboxOrFalse2 = ViewUtils.unboxOrFalse(analogDto.getAnalogsExist());
        List<LabelXDto> labels = analogDto.getLabels();
        // The null check is needed because toLabelsX iterates its argument without checking it.
        List<LabelX> labelsX = labels != null ? LabelDtoXKt.toLabelsX(labels) : null;
        List labelsList = labelsX == null ? CollectionsKt.emptyList() : labelsX;
        String model = analogDto.getModel();
        String str3 = model == null ? "" : model;
        String name = analogDto.getName();
        String str4 = name == null ? "" : name;
        BigDecimal regularPrice = analogDto.getRegularPrice();
        // An absent price becomes BigDecimal.ZERO, so afterwards a price of zero and a missing
        // price look the same.
        BigDecimal bigDecimal = regularPrice == null ? BigDecimal.ZERO : regularPrice;
        BigDecimal salePrice = analogDto.getSalePrice();
        BigDecimal bigDecimal2 = salePrice == null ? BigDecimal.ZERO : salePrice;
        String sku = analogDto.getSku();
        String str5 = sku == null ? "" : sku;
        // Arguments are positional, so any change to the Product constructor's parameter order or
        // count has to be mirrored here and in ProductsDtoKt.toProduct.
        return new Product("", CollectionsKt.emptyList(), CollectionsKt.emptyList(), 0, CollectionsKt.emptyList(), null, "", "", "", CollectionsKt.emptyList(), str, CollectionsKt.emptyList(), str2, list, unboxOrFalse, unboxOrFalse2, false, labelsList, str3, str4, "", 0, "", 0, CollectionsKt.emptyList(), bigDecimal, CollectionsKt.emptyList(), CollectionsKt.emptyList(), bigDecimal2, "", str5, "", CollectionsKt.emptyList(), 0, CollectionsKt.emptyList(), "", GroupType.REGULAR, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, 0, "", 0, java.math.BigDecimal.ZERO, false, null, null, false, false, null, null, null, null, "", false, false, false, CollectionsKt.emptyList());
    }

    /**
     * A null list yields CollectionsKt.emptyList(). Each element must be non-null, since toProduct dereferences it.
     */
    public static final List<Product> toProducts(List<AnalogDto> list) {
        ArrayList<Product> arrayList;
        if (list != null) {
            // collectionSizeOrDefault returns the list's own size for any Collection, so the
            // result is presized exactly; 10 would only apply to a non-collection iterable.
            arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator<AnalogDto> iterator = list.iterator();
            while (iterator.hasNext()) {
                arrayList.add(toProduct(iterator.next()));
            }
        } else {
            arrayList = null;
        }
        if (arrayList == null) {
            return CollectionsKt.emptyList();
        }
        return arrayList;
    }
}
