package ru.teltaro.android.data.remote.dto.product;

import i5.k;
import i5.q_2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.teltaro.android.domen.model.GroupType;
import ru.teltaro.android.domen.model.product.LabelX;
import ru.teltaro.android.domen.model.product.Product;

import app.ui2.ViewUtils;

/**
 * Maps an analog entry to a Product. Only the fields an analog DTO carries are filled; every other
 * field gets a fixed default.
 */
public final class AnalogDtoKt {

    public static final Product toProduct(AnalogDto analogDto) {
        String dosage = analogDto.getDosage();
        String str = dosage == null ? "" : dosage;
        String id = analogDto.getId();
        String str2 = id == null ? "" : id;
        List<String> images = analogDto.getImages();
        List list = images == null ? q_2.a : images;
        boolean unboxOrFalse = ViewUtils.unboxOrFalse(analogDto.getInStock());
        boolean unboxOrFalse2 = ViewUtils.unboxOrFalse(analogDto.getAnalogsExist());
        List<LabelXDto> labels = analogDto.getLabels();
        List<LabelX> labelsX = labels != null ? LabelDtoXKt.toLabelsX(labels) : null;
        List labelsList = labelsX == null ? q_2.a : labelsX;
        String model = analogDto.getModel();
        String str3 = model == null ? "" : model;
        String name = analogDto.getName();
        String str4 = name == null ? "" : name;
        BigDecimal regularPrice = analogDto.getRegularPrice();
        // A missing price becomes BigDecimal.ZERO, so downstream a zero price and an absent one
        // look the same.
        BigDecimal bigDecimal = regularPrice == null ? BigDecimal.ZERO : regularPrice;
        BigDecimal salePrice = analogDto.getSalePrice();
        BigDecimal bigDecimal2 = salePrice == null ? BigDecimal.ZERO : salePrice;
        String sku = analogDto.getSku();
        String str5 = sku == null ? "" : sku;
        // Images are passed in unfiltered here, unlike ProductsDtoKt.toProduct, which keeps only
        // valid URLs. Featured is always false for analogs.
        return new Product("", q_2.a, q_2.a, 0, q_2.a, null, "", "", "", q_2.a, str, q_2.a, str2, list,
                unboxOrFalse, unboxOrFalse2, false, labelsList, str3, str4, "", 0, "", 0, q_2.a, bigDecimal,
                q_2.a, q_2.a, bigDecimal2, "", str5, "", q_2.a, 0, q_2.a, "", GroupType.REGULAR, q_2.a, q_2.a,
                q_2.a, null, 0, null, 0, null, false, null, null, false, false, null, null, null, null, null,
                false, false, false, null, 0, 134217472, null);
    }

    /**
     * A null list yields q_2.a. Each element must be non-null, since toProduct dereferences it.
     */
    public static final List<Product> toProducts(List<AnalogDto> list) {
        ArrayList<Product> arrayList;
        if (list != null) {
            arrayList = new ArrayList<>(k.X(list));
            Iterator<AnalogDto> iterator = list.iterator();
            while (iterator.hasNext()) {
                arrayList.add(toProduct(iterator.next()));
            }
        } else {
            arrayList = null;
        }
        if (arrayList == null) {
            return q_2.a;
        }
        return arrayList;
    }
}
