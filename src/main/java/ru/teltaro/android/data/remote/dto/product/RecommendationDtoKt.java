/*
 * Converts RecommendationDto objects into domain Recommendation values. Each missing string
 * becomes an empty string, each missing list an empty list and each missing price zero, so none of
 * these constructor arguments is null.
 */
package ru.teltaro.android.data.remote.dto.product;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.teltaro.android.domen.model.product.LabelX;
import ru.teltaro.android.domen.model.product.Recommendation;

import app.ui2.ViewUtils;

public final class RecommendationDtoKt {
    public static final Recommendation toRecommendation(RecommendationDto recommendationDto) {
        List<LabelX> labelsX;
        String dosage = recommendationDto.getDosage();
        String dosageOrEmpty = dosage == null ? "" : dosage;
        String id = recommendationDto.getId();
        String idOrEmpty = id == null ? "" : id;
        List images = recommendationDto.getImages();
        if (images == null) {
            images = CollectionsKt.emptyList();
        }
        List<String> imageList = images;
        boolean inStock = ViewUtils.unboxOrFalse(recommendationDto.getInStock());
        List<LabelXDto> labels = recommendationDto.getLabels();
        List labelsOrEmpty;
        // Labels are converted only when present, and the result of toLabelsX is checked too, so
        // either a null list or a null conversion ends as an empty list.
        if (labels != null) {
            labelsX = LabelDtoXKt.toLabelsX(labels);
        } else {
            labelsX = null;
        }
        if (labelsX != null) {
            labelsOrEmpty = labelsX;
        } else {
            labelsOrEmpty = CollectionsKt.emptyList();
        }
        List<LabelX> labelList = labelsOrEmpty;
        String model = recommendationDto.getModel();
        String modelOrEmpty = model == null ? "" : model;
        String name = recommendationDto.getName();
        String nameOrEmpty = name == null ? "" : name;
        BigDecimal regularPrice = recommendationDto.getRegularPrice();
        // A missing price becomes BigDecimal.ZERO, so the domain layer cannot tell an absent price
        // from a price of 0.
        if (regularPrice == null) {
            regularPrice = BigDecimal.ZERO;
        }
        BigDecimal salePrice = recommendationDto.getSalePrice();
        if (salePrice == null) {
            salePrice = BigDecimal.ZERO;
        }
        String sku = recommendationDto.getSku();
        // The arguments are positional and most are Strings, so swapping two would still compile;
        // keep the order dosage, id, images, inStock, labels, model, name, regularPrice,
        // salePrice, sku.
        return new Recommendation(dosageOrEmpty, idOrEmpty, imageList, inStock, labelList, modelOrEmpty, nameOrEmpty, regularPrice, salePrice, sku == null ? "" : sku);
    }

    /**
     * Keeps input order and size; a null element would throw as soon as its first getter is
     * called.
     */
    public static final List<Recommendation> toRecommendations(List<RecommendationDto> list) {
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<RecommendationDto> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(toRecommendation(it.next()));
        }
        return arrayList;
    }
}
