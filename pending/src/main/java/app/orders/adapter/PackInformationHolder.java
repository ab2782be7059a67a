/*
 * Builds the pack-information card for one product variation by clearing and re-inflating its
 * child views on every bind. Attribute rows go into attributesView, each bound through its own
 * AttributeViewHolder. Description sections are appended to descriptionSectionsView, followed in
 * that order by an optional certificate-image block, an optional sources block and an optional
 * characteristics block. The HTML description goes into descriptionView. Only the binding and the
 * two listener references persist between binds; every child view and child holder is created
 * again each time.
 */
package app.orders.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.content.FragmentCallbackReference;
import app.factory.ClickDispatcher;
import app.filter.ItemBinder;
import app.minorder.ResponseMapper;
import app.presentation.flow.BindingListAdapter;
import app.presentation.flow.BindingViewHolder;
import app.util.container.ImageLoader;
import i5.CollectionUtils2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import n2.LayoutUtils;
import p2.SectionUtils;

import ru.teltaro.android.databinding.ItemCertificateImagesWrapperBinding;
import ru.teltaro.android.databinding.ItemDescriptionSectionBinding;
import ru.teltaro.android.databinding.ItemPackInformationBinding;
import ru.teltaro.android.databinding.ItemProductAttributeBinding;
import ru.teltaro.android.databinding.ItemSourcesBinding;
import ru.teltaro.android.domen.model.product.Attribute;
import ru.teltaro.android.domen.model.product.DescriptionSection;
import ru.teltaro.android.domen.model.product.Variation;

public final class PackInformationHolder extends BindingViewHolder<Variation, ItemPackInformationBinding> {
    public static final int VIEW_TYPE = 0;
    /**
     * May be null, because the constructor does not check it; bind then gives attribute rows no
     * click handler.
     */
    public final FragmentCallbackReference attributeListener;
    public final ItemPackInformationBinding binding;
    public final FragmentCallbackReference sectionListener;

    /**
     * Only the binding is null-checked; either listener reference may be null.
     */
    public PackInformationHolder(ItemPackInformationBinding binding, FragmentCallbackReference attributeListener, FragmentCallbackReference sectionListener) {
        super(binding);
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
        this.attributeListener = attributeListener;
        this.sectionListener = sectionListener;
    }

    @Override
    public final void bind(Object item, boolean showDivider, Function2 onItemClick) {
        Variation variation = (Variation) item;
        Intrinsics.checkNotNullParameter(variation, "data");
        ItemPackInformationBinding itemPackInformationBinding = this.binding;
        // One inflater, taken from the card's own context, is reused for every child row inflated
        // below.
        LayoutInflater from = LayoutInflater.from(itemPackInformationBinding.getRoot().getContext());
        // Clearing first keeps a recycled holder from stacking the rows of an earlier variation
        // under the new ones; descriptionSectionsView is cleared the same way below.
        itemPackInformationBinding.attributesView.removeAllViews();
        int attributeIndex = 0;
        for (Attribute attribute : variation.getAttributes()) {
            int nextAttributeIndex = attributeIndex + 1;
            // The index is not used for binding. This branch is reached only if the counter wraps
            // negative, and it never falls through because it ends in a throw.
            if (attributeIndex < 0) {
                CollectionUtils2.throwIndexOverflow();
                throw null;
            }
            // Inflated with attachToParent set to false, so the row gets the container's layout
            // params but is added explicitly by addView after binding.
            ItemProductAttributeBinding attributeBinding = ItemProductAttributeBinding.inflate(from, itemPackInformationBinding.attributesView, false);
            Intrinsics.checkNotNullExpressionValue(attributeBinding, "inflate(...)");
            AttributeViewHolder attributeViewHolder = new AttributeViewHolder(attributeBinding);
            CollectionUtils2.checkIndexOverflow(variation.getAttributes());
            // A fresh ClickDispatcher wrapping attributeListener is built for each row; with no
            // listener, the row is bound with null.
            attributeViewHolder.bindAttribute(attribute, this.attributeListener != null ? new ClickDispatcher(18, this.attributeListener) : null);
            itemPackInformationBinding.attributesView.addView(attributeBinding.getRoot());
            attributeIndex = nextAttributeIndex;
        }
        itemPackInformationBinding.descriptionSectionsView.removeAllViews();
        // Sections are iterated from the list SectionUtils.toArrayList returns for the variation's
        // description sections, and each one gets its own inflated row and holder.
        ArrayList sections = SectionUtils.toArrayList(variation.getDescriptionSections());
        int sectionIndex = 0;
        for (Object element : sections) {
            int nextSectionIndex = sectionIndex + 1;
            if (sectionIndex < 0) {
                CollectionUtils2.throwIndexOverflow();
                throw null;
            }
            DescriptionSection section = (DescriptionSection) element;
            ItemDescriptionSectionBinding sectionBinding = ItemDescriptionSectionBinding.inflate(from, itemPackInformationBinding.descriptionSectionsView, false);
            Intrinsics.checkNotNullExpressionValue(sectionBinding, "inflate(...)");
            DescriptionSectionViewHolder descriptionSectionViewHolder = new DescriptionSectionViewHolder(sectionBinding);
            CollectionUtils2.checkIndexOverflow(sections);
            descriptionSectionViewHolder.bindSection(section);
            itemPackInformationBinding.descriptionSectionsView.addView(sectionBinding.getRoot());
            sectionIndex = nextSectionIndex;
        }
        // true ^ x is plain negation, so this block runs only when the variation has at least one
        // certificate image.
        if (true ^ variation.getCertificateImages().isEmpty()) {
            // It is inflated for descriptionSectionsView and added after the loop, so the
            // certificates appear below every description section.
            ItemCertificateImagesWrapperBinding certificatesBinding = ItemCertificateImagesWrapperBinding.inflate(from, itemPackInformationBinding.descriptionSectionsView, false);
            Intrinsics.checkNotNullExpressionValue(certificatesBinding, "inflate(...)");
            // A new adapter is built on every bind and handed to a CertificateImagesHolder that
            // lives only for this call; its click dispatcher is given this holder.
            BindingListAdapter bindingListAdapter = new BindingListAdapter(new ItemBinder(17), new ResponseMapper(14), DiffCallback.STRING_ID, new ClickDispatcher(19, this));
            new CertificateImagesHolder(certificatesBinding, bindingListAdapter).bindImages(variation.getCertificateImages());
            ViewGroup certificatesParent = itemPackInformationBinding.descriptionSectionsView;
            FrameLayout certificatesRoot = certificatesBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(certificatesRoot, "getRoot(...)");
            LayoutUtils.applyDefaults(certificatesRoot);
            certificatesParent.addView(certificatesRoot);
        }
        // Only a null result skips the sources block; any other string produces one.
        String sourcesOf = SectionUtils.sourcesOf(variation.getDescriptionSections());
        if (sourcesOf != null) {
            ItemSourcesBinding sourcesBinding = ItemSourcesBinding.inflate(from, itemPackInformationBinding.descriptionSectionsView, false);
            Intrinsics.checkNotNullExpressionValue(sourcesBinding, "inflate(...)");
            new SourcesViewHolder(sourcesBinding).bindSources(sourcesOf);
            ViewGroup sourcesParent = itemPackInformationBinding.descriptionSectionsView;
            FrameLayout sourcesRoot = sourcesBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(sourcesRoot, "getRoot(...)");
            LayoutUtils.applyDefaults(sourcesRoot);
            sourcesParent.addView(sourcesRoot);
        }
        // The characteristics block reuses the sources layout binding and is appended last, after
        // the sources block.
        if (!variation.getCharacteristics().isEmpty()) {
            ItemSourcesBinding characteristicsBinding = ItemSourcesBinding.inflate(from, itemPackInformationBinding.descriptionSectionsView, false);
            Intrinsics.checkNotNullExpressionValue(characteristicsBinding, "inflate(...)");
            new CharacteristicsViewHolder(characteristicsBinding).bindCharacteristics(variation.getCharacteristics());
            ViewGroup characteristicsParent = itemPackInformationBinding.descriptionSectionsView;
            FrameLayout characteristicsRoot = characteristicsBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(characteristicsRoot, "getRoot(...)");
            LayoutUtils.applyDefaults(characteristicsRoot);
            characteristicsParent.addView(characteristicsRoot);
        }
        View view = itemPackInformationBinding.descriptionView;
        Intrinsics.checkNotNullExpressionValue(view, "descriptionView");
        // 0 and 8 are View.VISIBLE and View.GONE, so an empty description collapses the view
        // entirely; the text is still set below in either case.
        view.setVisibility(variation.getDescription().length() > 0 ? 0 : 8);
        TextView textView = itemPackInformationBinding.descriptionView;
        Intrinsics.checkNotNullExpressionValue(textView, "descriptionView");
        ImageLoader.setHtmlText(textView, variation.getDescription());
    }
}
