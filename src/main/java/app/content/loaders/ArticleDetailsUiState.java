/*
 * Holds one snapshot of the article details screen state, which ArticleDetailsStateUpdater keeps
 * in the view model's uiState flow. All fields are final, so a change means building a new
 * snapshot, usually through copy$default, which takes each field either from an old state or from
 * an argument according to a bit mask. Five ProductActionState accessors are answered from fields
 * of this state. equals and hashCode cover the same twelve fields, so two separately built
 * snapshots with the same content compare equal.
 */
package app.content.loaders;

import kotlin.jvm.internal.Intrinsics;

import util.HashUtils;

import com.google.android.gms.internal.measurement.b1_2;

import java.util.ArrayList;
import java.util.List;

import app.product.action.ProductActionState;
import ru.teltaro.android.domen.model.UserProfile;
import ru.teltaro.android.domen.model.article.Article;

public final class ArticleDetailsUiState extends ProductActionState {
    public final List articleContentHeaders;
    public final List articles;
    public final int articlesTotalCount;
    public final Article article;
    public final String error;
    public final boolean inputNameDialogShown;
    public final boolean isLoading;
    /**
     * This flag has no mask bit in copy$default, so it can only be given through the constructor
     * and is carried over by every copy.
     */
    public final boolean isSplashCompleted;
    public final List productList;
    /**
     * Read back through getQuantity and replaced by the default branch of
     * ArticleDetailsStateUpdater.
     */
    public final int quantityLimitation;
    public final boolean showSignInDialog;
    public final UserProfile profile;

    /**
     * articles and productList are passed to Intrinsics.checkNotNullParameter. profile, article and articleContentHeaders may
     * be null, and hashCode counts each of them as 0 when null.
     */
    public ArticleDetailsUiState(UserProfile profile, boolean inputNameDialogShown, boolean isSplashCompleted, boolean showSignInDialog, int quantityLimitation, boolean isLoading, String error, List articles, int articlesTotalCount, Article article, List productList, List articleContentHeaders) {
        super();
        Intrinsics.checkNotNullParameter(articles, "articles");
        Intrinsics.checkNotNullParameter(productList, "productList");

        this.profile = profile;
        this.inputNameDialogShown = inputNameDialogShown;
        this.isSplashCompleted = isSplashCompleted;
        this.showSignInDialog = showSignInDialog;
        this.quantityLimitation = quantityLimitation;
        this.isLoading = isLoading;
        this.error = error;
        this.articles = articles;
        this.articlesTotalCount = articlesTotalCount;
        this.article = article;
        this.productList = productList;
        this.articleContentHeaders = articleContentHeaders;

    }

    // Each set bit of mask keeps the value of the given state instead of the passed one.
    public static ArticleDetailsUiState copy$default(ArticleDetailsUiState articleDetailsUiState, UserProfile userProfile, boolean inputNameDialogShown, boolean showSignInDialog, int quantityLimitation, boolean isLoading, String error, List articles, int articlesTotalCount, Article article, List productList, ArrayList articleContentHeaders, int mask) {
        // Bits run 1 profile, 2 inputNameDialogShown, 8 showSignInDialog, 16 quantityLimitation,
        // 32 isLoading, 64 error, 128 articles, 256 articlesTotalCount, 512 article, 1024
        // productList and 2048 articleContentHeaders. Bit 4 is not read. For example, mask 4094
        // keeps every field except profile, and mask 0 takes every field from the arguments except
        // isSplashCompleted.
        UserProfile profile = (mask & 1) != 0 ? articleDetailsUiState.profile : userProfile;
        boolean dialogShown = (mask & 2) != 0 ? articleDetailsUiState.inputNameDialogShown : inputNameDialogShown;
        // Copied from the given state whatever the mask holds, since the method has no parameter
        // for it.
        boolean splashCompleted = articleDetailsUiState.isSplashCompleted;
        boolean signInDialogShown = (mask & 8) != 0 ? articleDetailsUiState.showSignInDialog : showSignInDialog;
        int quantity = (mask & 16) != 0 ? articleDetailsUiState.quantityLimitation : quantityLimitation;
        boolean loading = (mask & 32) != 0 ? articleDetailsUiState.isLoading : isLoading;
        String errorText = (mask & 64) != 0 ? articleDetailsUiState.error : error;

        // With bit 128 clear, a null articles argument reaches the check below and throws. With it
        // set, the old list is reused, and the constructor has already checked that list.
        List articleList = (mask & 128) != 0 ? articleDetailsUiState.articles : articles;

        int totalCount = (mask & 256) != 0 ? articleDetailsUiState.articlesTotalCount : articlesTotalCount;
        Article newArticle = (mask & 512) != 0 ? articleDetailsUiState.article : article;
        List products = (mask & 1024) != 0 ? articleDetailsUiState.productList : productList;
        // No check applies here, so headers may be null, as the field allows.
        List headers = (mask & 2048) != 0 ? articleDetailsUiState.articleContentHeaders : articleContentHeaders;

        // The chosen lists get the same Intrinsics.checkNotNullParameter calls as in the constructor.
        Intrinsics.checkNotNullParameter(articleList, "articles");
        Intrinsics.checkNotNullParameter(products, "productList");
        // The constructor runs the same two checks again on the same lists.
        return new ArticleDetailsUiState(profile, dialogShown, splashCompleted, signInDialogShown, quantity, loading, errorText, articleList, totalCount, newArticle, products, headers);
    }

    @Override
    public boolean canAddToCart() {
        // canAddToCart answers with inputNameDialogShown, the field that mode 2 of
        // ArticleDetailsStateUpdater sets.
        return this.inputNameDialogShown;
    }

    @Override
    public int getQuantity() {
        return this.quantityLimitation;
    }

    @Override
    public UserProfile getUserProfile() {
        return this.profile;
    }

    @Override
    public boolean isAvailable() {
        // isAvailable answers with showSignInDialog.
        return this.showSignInDialog;
    }

    @Override
    public boolean isFavorite() {
        // isFavorite answers with isSplashCompleted, which copy$default only carries over.
        return this.isSplashCompleted;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity is checked first as a shortcut. Fields are then compared in declaration order,
        // stopping at the first difference, and Intrinsics.areEqual treats two nulls as equal for
        // the object fields.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArticleDetailsUiState)) {
            return false;
        }
        ArticleDetailsUiState articleDetailsUiState = (ArticleDetailsUiState) obj;
        if (!Intrinsics.areEqual(this.profile, articleDetailsUiState.profile)) {
            return false;
        }
        if (this.inputNameDialogShown != articleDetailsUiState.inputNameDialogShown) {
            return false;
        }
        if (this.isSplashCompleted != articleDetailsUiState.isSplashCompleted) {
            return false;
        }
        if (this.showSignInDialog != articleDetailsUiState.showSignInDialog) {
            return false;
        }
        if (this.quantityLimitation != articleDetailsUiState.quantityLimitation) {
            return false;
        }
        if (this.isLoading != articleDetailsUiState.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, articleDetailsUiState.error)) {
            return false;
        }
        // Lists use their own equals, so two distinct lists with equal elements in the same order
        // match.
        if (!Intrinsics.areEqual(this.articles, articleDetailsUiState.articles)) {
            return false;
        }
        if (this.articlesTotalCount != articleDetailsUiState.articlesTotalCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.article, articleDetailsUiState.article)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productList, articleDetailsUiState.productList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.articleContentHeaders, articleDetailsUiState.articleContentHeaders)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same twelve fields that equals compares, in the same order, passing 31 as the
        // multiplier argument to each HashUtils and b1_2 step.
        UserProfile userProfile = this.profile;
        int flagsHash = HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixBoolean((userProfile == null ? 0 : userProfile.hashCode()) * 31, 31, this.inputNameDialogShown), 31, this.isSplashCompleted), 31, this.showSignInDialog);
        int errorHash = b1_2.hashStep(HashUtils.mixBoolean(HashUtils.mixInt(this.quantityLimitation, flagsHash, 31), 31, this.isLoading), this.error, 31);
        int articlesHash = HashUtils.addList(this.articles, errorHash, 31);
        int totalCountHash = HashUtils.mixInt(this.articlesTotalCount, articlesHash, 31);
        Article currentArticle = this.article;
        // The article step is written inline: add its hash, or 0 when it is null, then multiply by
        // 31.
        int articleHash = (totalCountHash + (currentArticle == null ? 0 : currentArticle.hashCode())) * 31;
        int productListHash = HashUtils.addList(this.productList, articleHash, 31);
        List headers = this.articleContentHeaders;
        // The last field is added without a further multiplication.
        return productListHash + (headers != null ? headers.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ArticleDetailsUiState(profile=");
        sb.append(this.profile);
        sb.append(", inputNameDialogShown=");
        sb.append(this.inputNameDialogShown);
        sb.append(", isSplashCompleted=");
        // HashUtils.appendBooleans gets both the isSplashCompleted and showSignInDialog values and
        // the labels that follow them, so the text up to quantityLimitation comes from that one
        // call.
        HashUtils.appendBooleans(sb, this.isSplashCompleted, ", showSignInDialog=", this.showSignInDialog, ", quantityLimitation=");
        int i = this.quantityLimitation;
        sb.append(i);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", articles=");
        sb.append(this.articles);
        sb.append(", articlesTotalCount=");
        sb.append(this.articlesTotalCount);
        sb.append(", article=");
        sb.append(this.article);
        sb.append(", productList=");
        sb.append(this.productList);
        sb.append(", articleContentHeaders=");
        sb.append(this.articleContentHeaders);
        sb.append(")");
        return sb.toString();
    }
}
