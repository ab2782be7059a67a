/*
 * Works on the category tree returned by the network layer. findCategory and slugPathTo walk it
 * depth first by id, catalogPath turns a found slug chain into a catalog URL path, and
 * resolveCatalogCategory uses that to turn a bare category id into such a path. toCategories and
 * toCategory convert the DTOs of one level into domain Category objects.
 */
package ru.teltaro.android.data.remote.dto;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;



import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.teltaro.android.domen.model.Category;

import app.ui2.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CategoriesDtoKt {

    private static final String CATALOG_URL_PREFIX = "/catalog/";

    /**
     * Checks each node before descending into its children and returns the first match in that
     * pre-order walk, or null when no node has the id; a null children list counts as empty.
     */
    public static final CategoryDto findCategory(final List<CategoryDto> list, final String str) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(str, "id");
        final Iterator<CategoryDto> iterator = list.iterator();

        while (iterator.hasNext()) {
            final CategoryDto categoryDto = iterator.next();
            if (Intrinsics.areEqual(categoryDto.getId(), str)) {
                return categoryDto;
            }
            final List children = categoryDto.getChildren();
            List children2;
            if (children == null) {
                children2 = CollectionsKt.emptyList();
            }
            else {
                children2 = children;
            }
            final CategoryDto found = findCategory(children2, str);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static final String catalogPath(final List<CategoryDto> list, final String str) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(str, "id");
        final List<String> slugPathTo = slugPathTo(list, str);
        String string;
        if (slugPathTo != null) {
            // Slugs are joined with "/" after the "/catalog/" prefix, with no limit on their
            // count. For a root slugged "men" whose child with id "42" is slugged "shoes",
            // catalogPath(tree, "42") returns "/catalog/men/shoes".
            string = CollectionsKt.joinToString(slugPathTo, "/", "/catalog/", "", -1, "...", null);
        }
        else {
            string = null;
        }
        return string;
    }

    /**
     * Null, the literal "COMMON" and any value already starting with "/catalog/" are returned
     * unchanged. Any other value is taken as an id and replaced by its catalog path, or returned
     * as-is when no path exists, such as an id missing from the tree.
     */
    public static final String resolveCatalogCategory(final List<CategoryDto> list, final String s) {
        Intrinsics.checkNotNullParameter(list, "tree");
        String id2;
        if (s != null && !s.equals("COMMON") && !StringsKt.startsWith(s, "/catalog/", false)) {
            final String catalogPath = catalogPath(list, s);
            id2 = catalogPath != null ? catalogPath : s;
        }
        else {
            id2 = s;
        }
        return id2;
    }

    // Depth-first search for the chain of slugs leading to the category with the given id;
    // categories without a usable slug are skipped
    private static final List<String> slugPathTo(final List<CategoryDto> list, final String str) {
        final Iterator<CategoryDto> iterator = list.iterator();
        while (iterator.hasNext()) {
            final CategoryDto categoryDto = iterator.next();
            final String slug = categoryDto.getSlug();
            if (slug != null) {
                String nonBlankSlug = null;
                if (!StringsKt.isBlank(slug)) {
                    nonBlankSlug = slug;
                }
                // Skipping here also drops the whole subtree, and a category without a slug never
                // matches by id, so an id that findCategory finds may still have no catalog path.
                if (nonBlankSlug == null) {
                    continue;
                }
                if (Intrinsics.areEqual(categoryDto.getId(), str)) {
                    return CollectionsKt.listOf(nonBlankSlug);
                }
                final List children = categoryDto.getChildren();
                List children2;
                if (children != null) {
                    children2 = children;
                }
                else {
                    children2 = CollectionsKt.emptyList();
                }
                final List<String> childPath = slugPathTo(children2, str);
                if (childPath != null) {
                    return CollectionsKt.plus(CollectionsKt.listOf(nonBlankSlug), childPath);
                }
            }
        }
        return null;
    }

    public static final List<Category> toCategories(final List<CategoryDto> list) {
        Iterator<CategoryDto> iterator;
        List<Category> list3;
        if (list != null) {
            iterator = list.iterator();
            list3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));

            while (iterator.hasNext()) {
                list3.add(CategoriesDtoKt.toCategory(iterator.next()));
            }
        }
        else {
            list3 = null;
        }
        if (list3 == null) {
            return CollectionsKt.emptyList();
        }
        return list3;
    }


    /**
     * The argument is not null-checked. Every string field falls back to "", and the total product
     * count goes through the int unboxing helper.
     */
    public static final Category toCategory(final CategoryDto categoryDto) {

        String s = categoryDto.getId();

        if (s == null) s = "";

        String s2 = categoryDto.getName();

        if (s2 == null) s2 = "";

        String s3 = categoryDto.getImage();

        if (s3 == null)  s3 = "";

        String s4 = categoryDto.getParent();

        if (s4 == null) s4 = "";

        String s5 = categoryDto.getSlug();

        if (s5 == null) s5 = "";

        final int totalProduct = ViewUtils.unboxIntOrZero(categoryDto.getTotalProduct());

        boolean hasChildren;

        final Boolean hasChildren2 = categoryDto.getHasChildren();
        // An explicit hasChildren flag wins. Only when it is absent is the flag derived from the
        // children list, so a DTO with hasChildren false but a non-empty children list still maps
        // to false.
        if (hasChildren2 != null ) {
            hasChildren = (boolean)hasChildren2;
        }
        else {

            final List children = categoryDto.getChildren();

            List children2;

            if (children == null) children2 = CollectionsKt.emptyList();
            else children2 = children;

            hasChildren = (children2.isEmpty() ^ true);

        }

        return new Category(s, s2, s3, s4, s5, totalProduct, hasChildren);
    }
}
