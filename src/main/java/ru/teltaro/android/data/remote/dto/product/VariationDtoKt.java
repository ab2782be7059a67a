/*
 * Converts VariationDto objects into domain Variation values. Strings and lists fall back to empty
 * values, and the regular and sale prices fall back to zero. priceFrom, bitrixId and packAmount
 * pass through unchanged and may stay null. When the DTO's attributes convert to an empty list,
 * toV3VariationAttributes builds a replacement list from model, dosage, packAmount and measure.
 */
package ru.teltaro.android.data.remote.dto.product;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;


import kotlin.collections.EmptyList;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.teltaro.android.domen.model.product.Attribute;
import ru.teltaro.android.domen.model.product.Variation;

import app.ui2.ViewUtils;

public final class VariationDtoKt {
    public static final Variation toVariation(VariationDto variationDto) {
        List descriptionSectionList;
        List labelsX;
        String dosage = variationDto.getDosage();
        String dosageOrEmpty = dosage == null ? "" : dosage;
        String id = variationDto.getId();
        String idOrEmpty = id == null ? "" : id;
        List<String> images = variationDto.getImages();
        // One empty list instance serves as the fallback for images, labels, description sections
        // and certificate images.
        List emptyList = CollectionsKt.emptyList();
        List imagesOrEmpty = images == null ? emptyList : images;
        boolean inStock = ViewUtils.unboxOrFalse(variationDto.getInStock());
        List<LabelXDto> labels = variationDto.getLabels();
        if (labels != null) {
            labelsX = LabelDtoXKt.toLabelsX(labels);
        } else {
            labelsX = null;
        }
        List labelsOrEmpty = labelsX == null ? emptyList : labelsX;
        String model = variationDto.getModel();
        String modelOrEmpty = model == null ? "" : model;
        String name = variationDto.getName();
        String nameOrEmpty = name == null ? "" : name;
        String discount = variationDto.getDiscount();
        String discountOrEmpty = discount == null ? "" : discount;
        BigDecimal regularPrice = variationDto.getRegularPrice();
        if (regularPrice == null) {
            regularPrice = BigDecimal.ZERO;
        }
        BigDecimal salePrice = variationDto.getSalePrice();
        if (salePrice == null) {
            salePrice = BigDecimal.ZERO;
        }
        String sku = variationDto.getSku();
        String skuOrEmpty = sku == null ? "" : sku;
        int countInPackage = ViewUtils.unboxIntOrZero(variationDto.getCountInPackage());
        List<Attribute> attributes = AttributeDtoKt.toAttributes(variationDto.getAttributes());
        // The fallback runs whenever toAttributes returns an empty list, whatever the DTO held; a
        // non-empty result is used as it is.
        if (attributes.isEmpty()) {
            attributes = toV3VariationAttributes(variationDto);
        }
        // Unlike regularPrice and salePrice, priceFrom is not defaulted, so Variation may receive
        // null here.
        BigDecimal priceFrom = variationDto.getPriceFrom();
        String description = variationDto.getDescription();
        if (description == null) {
            description = "";
        }
        List<DescriptionSectionDto> descriptionSections = variationDto.getDescriptionSections();
        if (descriptionSections != null) {
            descriptionSectionList = DescriptionSectionDtoKt.toDescriptionSections(descriptionSections);
        } else {
            descriptionSectionList = null;
        }
        List sections = descriptionSectionList == null ? emptyList : descriptionSectionList;
        Long bitrixId = variationDto.getBitrixId();
        List certificateImages = variationDto.getCertificateImages();
        List certificateImagesOrEmpty = certificateImages == null ? emptyList : certificateImages;
        Integer packAmount = variationDto.getPackAmount();
        String measure = variationDto.getMeasure();
        // Takes twenty-one positional arguments. measure is defaulted to an empty string at this
        // point, while packAmount and bitrixId go through unchanged, and characteristics are
        // converted by ProductCharacteristicsDtoKt.
        return new Variation(dosageOrEmpty, idOrEmpty, imagesOrEmpty, inStock, labelsOrEmpty, modelOrEmpty, nameOrEmpty, discountOrEmpty, regularPrice, salePrice, skuOrEmpty, countInPackage, attributes, priceFrom, description, sections, bitrixId, certificateImagesOrEmpty, packAmount, measure == null ? "" : measure, ProductCharacteristicsDtoKt.toProductCharacteristics(variationDto.getCharacteristics()));
    }

    /**
     * Maps each element in order into a list sized from the input.
     */
    public static final List<Variation> toVariations(List<VariationDto> list) {
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<VariationDto> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(toVariation(it.next()));
        }
        return arrayList;
    }

    /**
     * Builds up to four attributes in a fixed order: forma-vypuska from model, dozirovka from
     * dosage, kolichestvo-v-upakovke from packAmount, and massa-ili-obiom from measure. Each
     * attribute carries an empty list as its last argument.
     */
    private static final List<Attribute> toV3VariationAttributes(VariationDto variationDto) {
        Attribute attribute;
        String model = variationDto.getModel();
        Attribute attribute2 = null;
        if (model != null) {
            // A blank value counts as missing, so a model made only of spaces yields no attribute,
            // the same as null.
            if (StringsKt.isBlank(model)) {
                model = null;
            }
            if (model != null) {
                attribute = new Attribute("Форма выпуска", "forma-vypuska", model, CollectionsKt.emptyList());
            } else {
                attribute = null;
            }
        } else {
            attribute = null;
        }
        String dosage = variationDto.getDosage();
        // Applies the same blank check as for model, written as one condition.
        if (dosage != null && StringsKt.isBlank(dosage)) {
            dosage = null;
        }
        Attribute attribute3 = dosage != null ? new Attribute("Дозировка", "dozirovka", dosage, CollectionsKt.emptyList()) : null;
        Number packAmount = variationDto.getPackAmount();
        // packAmount gets no blank or zero check, so a value of 0 still yields an attribute with
        // text 0, and 30 becomes 30.
        Attribute attribute4 = packAmount != null ? new Attribute("Количество", "kolichestvo-v-upakovke", String.valueOf(packAmount.intValue()), CollectionsKt.emptyList()) : null;
        String measure = variationDto.getMeasure();
        if (measure != null) {
            if (StringsKt.isBlank(measure)) {
                measure = null;
            }
            if (measure != null) {
                attribute2 = new Attribute("Объем/масса", "massa-ili-obiom", measure, CollectionsKt.emptyList());
            }
        }
        // listOfNotNull drops skipped entries but keeps their order. With only dosage and measure
        // set, the list is dozirovka then massa-ili-obiom; with nothing set it is empty, and
        // Variation gets no attributes.
        return CollectionsKt.listOfNotNull(new Attribute[]{attribute, attribute3, attribute4, attribute2});
    }
}
