/*
 * Maps product DTOs from the remote API into domain models: single products, paginated lists and
 * Products results with a total. toProduct is the central converter. It puts defaults in place of
 * absent data and hands nested parts to the sibling converters for analogs, attributes,
 * description sections, labels, variations, recommendations, categories and characteristics. It
 * also cleans a few raw fields, namely discount text, image URLs, reviews and the category. The
 * category and reviews arrive as raw JsonElement; a shared, lazily created Gson decodes the
 * category, and entries that fail to parse become null or are skipped instead of failing the
 * product. toPaginatedList and toProducts both run their items through toProduct.
 */
package ru.teltaro.android.data.remote.dto.product;

import kotlin.ResultKt;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;


import android.webkit.URLUtil;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import kotlin.Lazy;
import kotlin.Result;


import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import ru.teltaro.android.data.remote.dto.CategoriesDtoKt;
import ru.teltaro.android.data.remote.dto.CategoryDto;
import ru.teltaro.android.data.remote.dto.PaginationDto;
import ru.teltaro.android.data.remote.dto.PaginationDtoKt;
import ru.teltaro.android.domen.model.Category;
import ru.teltaro.android.domen.model.GroupType;
import ru.teltaro.android.domen.model.PaginatedList;
import ru.teltaro.android.domen.model.Pagination;
import ru.teltaro.android.domen.model.product.Attribute;
import ru.teltaro.android.domen.model.product.Product;
import ru.teltaro.android.domen.model.product.ProductCharacteristic;
import ru.teltaro.android.domen.model.product.Products;
import ru.teltaro.android.domen.model.product.Variation;

import app.ui2.ViewUtils;

public final class ProductsDtoKt {
    // Lazily created Gson instance
    private static final Lazy leniencyGson$delegate = LazyKt.lazy(ProductsDtoKt::createLeniencyGson);

    /**
     * Serves as the lazy initializer. Each direct call builds a new Gson, so code that wants the
     * shared instance should go through getLeniencyGson.
     */
    public static Gson createLeniencyGson() {
        return newLeniencyGson();
    }

    private static final Gson getLeniencyGson() {
        return (Gson) leniencyGson$delegate.getValue();
    }

    private static final Gson newLeniencyGson() {
        // A Gson with default configuration and no custom type adapters.
        return new Gson();
    }

    // Parses an object, or the first element of an array, as a category; parse errors give null
    private static final CategoryDto toCategoryDtoOrNull(JsonElement jsonElement) {
        if (jsonElement == null) {
            return null;
        }
        if (jsonElement.isJsonObject()) {
            Object obj;
            try {
                // Any Throwable from fromJson is captured as a Result.Failure and turned into null
                // just below, so a malformed category cannot stop the product from being mapped.
                obj = getLeniencyGson().fromJson(jsonElement, CategoryDto.class);
            } catch (Throwable th) {
                obj = ResultKt.createFailure(th);
            }
            if (obj instanceof Result.Failure) {
                obj = null;
            }
            return (CategoryDto) obj;
        } else if (!jsonElement.isJsonArray()) {
            return null;
        } else {
            JsonArray asJsonArray = jsonElement.getAsJsonArray();
            // Only the first array element is parsed and any later ones are ignored; an empty
            // array gives null.
            JsonElement firstOrNull = (JsonElement) CollectionsKt.firstOrNull(asJsonArray);
            if (firstOrNull != null) {
                Object obj2;
                try {
                    obj2 = getLeniencyGson().fromJson(firstOrNull, CategoryDto.class);
                } catch (Throwable th) {
                    obj2 = ResultKt.createFailure(th);
                }
                if (obj2 instanceof Result.Failure) {
                    obj2 = null;
                }
                return (CategoryDto) obj2;
            }
            return null;
        }
    }

    /**
     * Null items yield CollectionsKt.emptyList(), while pagination is handed on as received.
     */
    public static final PaginatedList<Product> toPaginatedList(ProductsDto productsDto) {
        List list;
        List list2;
        Iterable items = productsDto.getItems();
        if (items == null) {
            list = null;
        } else {
            // Each item goes through toProduct, so items must be non-null, and a NaN rating in any
            // item throws out of this method.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (ProductDto productDto : (Iterable<ProductDto>) items) {
                arrayList.add(toProduct(productDto));
            }
            list = arrayList;
        }
        if (list == null) {
            list2 = CollectionsKt.emptyList();
        } else {
            list2 = list;
        }
        // PaginationDtoKt.toPagination receives the DTO's pagination even when it is null.
        Pagination pagination = PaginationDtoKt.toPagination(productsDto.getPagination());
        return new PaginatedList<>(list2, pagination);
    }

    /**
     * Maps a full product. Absent strings become "", absent counts 0 and absent lists CollectionsKt.emptyList().
     * Categories, category, priceFrom, bitrixId and packAmount are the exceptions and may stay
     * null.
     */
    public static final Product toProduct(ProductDto productDto) {
        String activeIngredient = productDto.getActiveIngredient();
        String str = activeIngredient == null ? "" : activeIngredient;
        List<Product> products = AnalogDtoKt.toProducts(productDto.getAnalogs());
        List<Attribute> attributes = AttributeDtoKt.toAttributes(productDto.getAttributes());
        Double averageRating = productDto.getAverageRating();
        int roundedRating;
        if (averageRating != null) {
            double doubleValue = averageRating;
            // This IllegalArgumentException is not caught here, so it propagates out of toProduct
            // and out of every list converter that calls it.
            if (Double.isNaN(doubleValue)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            // Rounds to the nearest int, clamped to the int range
            roundedRating = doubleValue > 2.147483647E09 ? Integer.MAX_VALUE
                    : doubleValue < -2.147483648E09 ? Integer.MIN_VALUE : (int) Math.round(doubleValue);
        } else {
            roundedRating = 0;
        }
        List<CategoryDto> categories = productDto.getCategories();
        List list3 = categories != null ? CategoriesDtoKt.toCategories(categories) : null;
        // The category field is raw JSON, so either a single object or an array (of which only the
        // first element counts) is accepted.
        CategoryDto categoryDtoOrNull = toCategoryDtoOrNull(productDto.getCategory());
        Category category = categoryDtoOrNull == null ? null : CategoriesDtoKt.toCategory(categoryDtoOrNull);
        String country = productDto.getCountry();
        String str2 = country == null ? "" : country;
        String description = productDto.getDescription();
        String str3 = description == null ? "" : description;
        List<DescriptionSectionDto> descriptionSections = productDto.getDescriptionSections();
        List list2;
        if (descriptionSections == null) {
            list2 = null;
        } else {
            list2 = DescriptionSectionDtoKt.toDescriptionSections(descriptionSections);
        }
        if (list2 == null) {
            list2 = CollectionsKt.emptyList();
        }
        String discount = productDto.getDiscount();
        if (discount == null) {
            discount = "";
        }
        // Keeps only digits and '%', e.g. "-15 %" becomes "15%". The pattern is compiled on every
        // call.
        Pattern compile = Pattern.compile("[^\\d%]");
        String replaceAll = compile.matcher(discount).replaceAll("");
        String str4 = replaceAll;
        String dosage = productDto.getDosage();
        String str5 = dosage == null ? "" : dosage;
        // Grouped products are passed through without conversion.
        List groupedProducts = productDto.getGroupedProducts();
        if (groupedProducts == null) {
            groupedProducts = CollectionsKt.emptyList();
        }
        String id = productDto.getId();
        String str6 = id == null ? "" : id;
        List<String> images = productDto.getImages();
        // Unlike analog images, product images are filtered through toValidImages.
        List list4 = images != null ? toValidImages(images) : null;
        List list5 = list4 == null ? CollectionsKt.emptyList() : list4;
        boolean unboxOrFalse = ViewUtils.unboxOrFalse(productDto.getInStock());
        boolean unboxOrFalse2 = ViewUtils.unboxOrFalse(productDto.getAnalogsExist());
        boolean unboxOrFalse3 = ViewUtils.unboxOrFalse(productDto.isFeatured());
        List<LabelXDto> labels = productDto.getLabels();
        List labelsX = labels != null ? LabelDtoXKt.toLabelsX(labels) : null;
        if (labelsX == null) {
            labelsX = CollectionsKt.emptyList();
        }
        String model = productDto.getModel();
        String str7 = model == null ? "" : model;
        String name = productDto.getName();
        String str8 = name == null ? "" : name;
        String permalink = productDto.getPermalink();
        String str9 = permalink == null ? "" : permalink;
        int unboxIntOrZero = ViewUtils.unboxIntOrZero(productDto.getQuantity());
        String rating = productDto.getRating();
        String str10 = rating == null ? "" : rating;
        int unboxIntOrZero2 = ViewUtils.unboxIntOrZero(productDto.getRatingCount());
        List<RecommendationDto> recommendations = productDto.getRecommendations();
        List recommendations2 = recommendations == null ? null : RecommendationDtoKt.toRecommendations(recommendations);
        if (recommendations2 == null) {
            recommendations2 = CollectionsKt.emptyList();
        }
        BigDecimal regularPrice = productDto.getRegularPrice();
        if (regularPrice == null) {
            regularPrice = BigDecimal.ZERO;
        }
        BigDecimal bigDecimal = regularPrice;
        List relatedIds = productDto.getRelatedIds();
        if (relatedIds == null) {
            relatedIds = CollectionsKt.emptyList();
        }
        // Reviews arrive as raw JSON and become a list of strings, or an empty list when they are
        // not an array.
        List<String> stringListOrEmpty = toStringListOrEmpty(productDto.getReviews());
        BigDecimal salePrice = productDto.getSalePrice();
        if (salePrice == null) {
            salePrice = BigDecimal.ZERO;
        }
        BigDecimal bigDecimal2 = salePrice;
        String shortDescription = productDto.getShortDescription();
        String str11 = shortDescription == null ? "" : shortDescription;
        String sku = productDto.getSku();
        String str12 = sku == null ? "" : sku;
        String tagline = productDto.getTagline();
        String str13 = tagline == null ? "" : tagline;
        List tags = productDto.getTags();
        if (tags == null) {
            tags = CollectionsKt.emptyList();
        }
        int unboxIntOrZero3 = ViewUtils.unboxIntOrZero(productDto.getTotalReview());
        List<VariationDto> variations = productDto.getVariations();
        List variations2 = variations == null ? null : VariationDtoKt.toVariations(variations);
        if (variations2 == null) {
            variations2 = CollectionsKt.emptyList();
        }
        String vendor = productDto.getVendor();
        String str14 = vendor == null ? "" : vendor;
        GroupType.Companion companion = GroupType.Companion;
        String groupType = productDto.getGroupType();
        // An absent group type is looked up as "".
        GroupType groupType2 = companion.getByValue(groupType == null ? "" : groupType);
        List<VariationDto> childProducts = productDto.getChildProducts();
        List<Variation> variations3 = childProducts == null ? null : VariationDtoKt.toVariations(childProducts);
        List childVariations = variations3 == null ? CollectionsKt.emptyList() : variations3;
        List<VariationDto> parentProducts = productDto.getParentProducts();
        List<Variation> variations4 = parentProducts == null ? null : VariationDtoKt.toVariations(parentProducts);
        // Note the order: parentVariations is passed before childVariations in the constructor
        // call below, so swapping them would silently exchange the two lists.
        List parentVariations = variations4 == null ? CollectionsKt.emptyList() : variations4;
        List<String> certificateImages = productDto.getCertificateImages();
        // Certificate image URLs are kept as received and are not passed through toValidImages.
        List list10 = certificateImages != null ? certificateImages : CollectionsKt.emptyList();
        BigDecimal priceFrom = productDto.getPriceFrom();
        Long bitrixId = productDto.getBitrixId();
        Integer packAmount = productDto.getPackAmount();
        String measure = productDto.getMeasure();
        String str15 = measure == null ? "" : measure;
        // This is true whenever the variations field was present, even if it is empty. It is read
        // from the DTO because variations2 is never null.
        boolean hasVariations = productDto.getVariations() != null;
        boolean deliveriesStopped = ViewUtils.unboxOrFalse(productDto.getDeliveriesStopped());
        List<ProductCharacteristic> characteristics = ProductCharacteristicsDtoKt.toProductCharacteristics(productDto.getCharacteristics());
        // Arguments are positional. Fields that ProductDto does not supply get fixed defaults
        // (null, 0, "", BigDecimal.ZERO, false), and characteristics fill the last slot.
        return new Product(str, products, attributes, roundedRating, list3, category, str2, str3, str4, list2, str5, groupedProducts, str6, list5, unboxOrFalse, unboxOrFalse2, unboxOrFalse3, labelsX, str7, str8, str9, unboxIntOrZero, str10, unboxIntOrZero2, recommendations2, bigDecimal, relatedIds, stringListOrEmpty, bigDecimal2, str11, str12, str13, tags, unboxIntOrZero3, variations2, str14, groupType2, parentVariations, childVariations, list10, null, 0, "", 0, java.math.BigDecimal.ZERO, false, priceFrom, bitrixId, false, false, null, null, null, packAmount, str15, hasVariations, deliveriesStopped, false, characteristics);
    }

    /**
     * A null DTO or null items give CollectionsKt.emptyList(), and a missing total becomes 0.
     */
    public static final Products toProducts(ProductsDto productsDto) {
        List list;
        Iterable items;
        if (productsDto != null && (items = productsDto.getItems()) != null) {
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (ProductDto productDto : (Iterable<ProductDto>) items) {
                arrayList.add(toProduct(productDto));
            }
            list = arrayList;
        } else {
            list = null;
        }
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        Integer total = null;
        if (productsDto != null) {
            PaginationDto pagination = productsDto.getPagination();
            if (pagination != null) {
                total = pagination.getTotal();
            }
        }
        // The total comes from the DTO's pagination, with null becoming 0, and the third Products
        // argument is always false here.
        return new Products(list, ViewUtils.unboxIntOrZero(total), false);
    }

    // Collects the string values of a JSON array, skipping elements that are not strings
    private static final List<String> toStringListOrEmpty(JsonElement jsonElement) {
        List list;
        // Null or non-array input yields CollectionsKt.emptyList().
        if (jsonElement == null) {
            list = null;
        } else if (!jsonElement.isJsonArray()) {
            list = null;
        } else {
            Iterable<JsonElement> asJsonArray = jsonElement.getAsJsonArray();
            list = null;
            if (asJsonArray != null) {
                ArrayList arrayList = new ArrayList();
                for (JsonElement jsonElement2 : asJsonArray) {
                    Object obj;
                    try {
                        // Primitive numbers and booleans are kept as their text form. Elements for
                        // which getAsString throws, such as objects and JSON null, are skipped.
                        obj = jsonElement2.getAsString();
                    } catch (Throwable th) {
                        obj = ResultKt.createFailure(th);
                    }
                    if (obj instanceof Result.Failure) {
                        obj = null;
                    }
                    String str = (String) obj;
                    if (str != null) {
                        arrayList.add(str);
                    }
                }
                list = arrayList;
            }
        }
        if (list == null) {
            return CollectionsKt.emptyList();
        }
        return list;
    }

    /**
     * Keeps entries that android.webkit.URLUtil.isValidUrl accepts, in their original order, and
     * drops null entries, so a relative path such as "/img/a.jpg" is removed. The list itself must
     * not be null.
     */
    public static final List<String> toValidImages(List<String> list) {
        ArrayList<String> arrayList = new ArrayList<>();
        for (String str : list) {
            Boolean isValid;
            if (str != null) {
                isValid = URLUtil.isValidUrl(str);
            } else {
                isValid = null;
            }
            if (!ViewUtils.unboxOrFalse(isValid)) {
                str = null;
            }
            if (str != null) {
                arrayList.add(str);
            }
        }
        return arrayList;
    }
}
