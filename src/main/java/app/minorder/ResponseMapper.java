/*
 * Maps one input to one output, with the type given at construction choosing the mapping. The
 * cases form groups: product callbacks that only reject null, factories wrapping view bindings in
 * view holders, clearing an edit field, preset changes to a sign-in UI state, and unwrapping
 * network ResponseDto payloads into domain models. Response cases accept a null response and then
 * pass null to the converter, return null or return an empty list, depending on the case. Only
 * case 18 throws on purpose, when the response carries errors.
 */
package app.minorder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;
import kotlin.Unit;

import android.widget.EditText;

import java.util.Collection;
import java.util.List;


import app.signin.PhoneMode;
import app.signin.SignInUiState;

import app.orders.adapter.CertificateImageViewHolder;
import app.orders.adapter.SaleViewHolder;
import app.orders.adapter.SearchChipViewHolder;
import app.orders.adapter.SearchResultViewHolder;
import app.orders.adapter.SmallImageViewHolder;
import app.orders.adapter.SubstanceViewHolder;

import ru.teltaro.android.data.remote.dto.BannerDto;
import ru.teltaro.android.data.remote.dto.BannersDtoKt;
import ru.teltaro.android.data.remote.dto.BasketV3Dto;
import ru.teltaro.android.data.remote.dto.CategoriesDtoKt;
import ru.teltaro.android.data.remote.dto.CategoryDto;
import ru.teltaro.android.data.remote.dto.IdsDto;
import ru.teltaro.android.data.remote.dto.IdsDtoKt;
import ru.teltaro.android.data.remote.dto.LoginDto;
import ru.teltaro.android.data.remote.dto.LoginDtoKt;
import ru.teltaro.android.data.remote.dto.ResponseDto;
import ru.teltaro.android.data.remote.dto.SaleDto;
import ru.teltaro.android.data.remote.dto.SalesDtoKt;
import ru.teltaro.android.data.remote.dto.TokensDto;
import ru.teltaro.android.data.remote.dto.TokensDtoKt;
import ru.teltaro.android.data.remote.dto.UserProfileDto;
import ru.teltaro.android.data.remote.dto.UserProfileDtoKt;
import ru.teltaro.android.data.remote.dto.content.ContentDto;
import ru.teltaro.android.databinding.ItemCertificateImageBinding;
import ru.teltaro.android.databinding.ItemSaleBinding;
import ru.teltaro.android.databinding.ItemSearchChipBinding;
import ru.teltaro.android.databinding.ItemSearchResultBinding;
import ru.teltaro.android.databinding.ItemSmallImageBinding;
import ru.teltaro.android.databinding.ItemSubstanceBinding;
import ru.teltaro.android.domen.model.content.ContentKt;
import ru.teltaro.android.domen.model.product.Product;

public final class ResponseMapper implements Function1 {

    // Selects which mapping this function performs
    public final int type;

    public ResponseMapper(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        // These start as null so that cases finding no response or payload pass null onward.
        Object result = null;
        LoginDto loginDto = null;
        UserProfileDto userProfileDto = null;
        TokensDto tokensDto = null;
        switch (this.type) {
            case 0:
                // Types 0, 1, 5 and 6 do nothing beyond the null check and return Unit.
                Product product = (Product) obj;
                Intrinsics.checkNotNullParameter(product, "it");
                return Unit.INSTANCE;
            case 1:
                Product product2 = (Product) obj;
                Intrinsics.checkNotNullParameter(product2, "it");
                return Unit.INSTANCE;
            case 2:
                // Binding cases 2, 3, 4, 7, 13 and 14 each null-check the binding and wrap it in a
                // new view holder of the matching kind.
                ItemSaleBinding itemSaleBinding = (ItemSaleBinding) obj;
                Intrinsics.checkNotNullParameter(itemSaleBinding, "it");
                return new SaleViewHolder(itemSaleBinding);
            case 3:
                ItemSearchResultBinding itemSearchResultBinding = (ItemSearchResultBinding) obj;
                Intrinsics.checkNotNullParameter(itemSearchResultBinding, "it");
                return new SearchResultViewHolder(itemSearchResultBinding);
            case 4:
                ItemSubstanceBinding itemSubstanceBinding = (ItemSubstanceBinding) obj;
                Intrinsics.checkNotNullParameter(itemSubstanceBinding, "it");
                return new SubstanceViewHolder(itemSubstanceBinding);
            case 5:
                Product product3 = (Product) obj;
                Intrinsics.checkNotNullParameter(product3, "it");
                return Unit.INSTANCE;
            case 6:
                Product product4 = (Product) obj;
                Intrinsics.checkNotNullParameter(product4, "it");
                return Unit.INSTANCE;
            case 7:
                ItemSearchChipBinding itemSearchChipBinding = (ItemSearchChipBinding) obj;
                Intrinsics.checkNotNullParameter(itemSearchChipBinding, "it");
                return new SearchChipViewHolder(itemSearchChipBinding);
            case 8:
                EditText editText = (EditText) obj;
                Intrinsics.checkNotNullParameter(editText, "it");
                // Clears the field's text in place and returns Unit rather than the field.
                editText.getText().clear();
                return Unit.INSTANCE;
            case 9:
                SignInUiState state = (SignInUiState) obj;
                Intrinsics.checkNotNullParameter(state, "state");
                // Resets sign-in state: the phone step, empty strings, zero for the long field. The
                // trailing 56 is passed as it stands.
                return SignInUiState.copy$default(state, false, "", PhoneMode.INSTANCE, null, null, false, 0L, "", null, "", false, null, 56);
            case 10:
                // Types 10 and 11 pass FALSE and a message, asking for six digits or saying the
                // code expired and a new one is needed. Unlike case 9, they skip the null check on
                // the state.
                return SignInUiState.copy$default((SignInUiState) obj, false, null, null, null, null, false, 0L, null, Boolean.FALSE, "Введите 6 цифр", false, null, 3327);
            case 11:
                return SignInUiState.copy$default((SignInUiState) obj, false, null, null, null, null, false, 0L, null, Boolean.FALSE, "Срок действия кода истёк. Получите новый код", false, null, 3327);
            case 12:
                // Passes true as the first argument; the other values are null, false or 0.
                return SignInUiState.copy$default((SignInUiState) obj, true, null, null, null, null, false, 0L, null, null, null, false, null, 4094);
            case 13:
                ItemSmallImageBinding itemSmallImageBinding = (ItemSmallImageBinding) obj;
                Intrinsics.checkNotNullParameter(itemSmallImageBinding, "it");
                return new SmallImageViewHolder(itemSmallImageBinding);
            case 14:
                ItemCertificateImageBinding itemCertificateImageBinding = (ItemCertificateImageBinding) obj;
                Intrinsics.checkNotNullParameter(itemCertificateImageBinding, "it");
                return new CertificateImageViewHolder(itemCertificateImageBinding);
            case 15:
                // Returns the input unchanged; a non-Integer input fails with ClassCastException,
                // while null passes through.
                return (Integer) obj;
            case 16:
                // Each response case casts getData to the payload type it expects, so a different
                // payload fails with ClassCastException. Types 16 and 17 match, and toTokens
                // receives null when the response is null.
                ResponseDto responseDto = (ResponseDto) obj;
                if (responseDto != null) {
                    tokensDto = (TokensDto) responseDto.getData();
                }
                return TokensDtoKt.toTokens(tokensDto);
            case 17:
                ResponseDto responseDto2 = (ResponseDto) obj;
                if (responseDto2 != null) {
                    tokensDto = (TokensDto) responseDto2.getData();
                }
                return TokensDtoKt.toTokens(tokensDto);
            case 18:
                ResponseDto responseDto3 = (ResponseDto) obj;
                // Errors are checked before the payload is read. A non-empty list throws
                // IllegalArgumentException whose message joins the entries with newlines and no
                // limit, so errors a and b give a, newline, b. A null or empty list lets the
                // payload go on to toLogin.
                Collection errors = responseDto3 != null ? responseDto3.getErrors() : null;
                if (errors != null && !errors.isEmpty()) {
                    List errors2 = responseDto3 != null ? responseDto3.getErrors() : null;
                    if (errors2 == null) {
                        errors2 = EmptyList.INSTANCE;
                    }
                    throw new IllegalArgumentException(kotlin.collections.CollectionsKt.joinToString(errors2, "\n", "", "", -1, "...", null));
                }
                if (responseDto3 != null) {
                    loginDto = (LoginDto) responseDto3.getData();
                }
                return LoginDtoKt.toLogin(loginDto);
            case 19:
                ResponseDto responseDto4 = (ResponseDto) obj;
                // Types 19, 21 and 22 return the basket payload without conversion, or null for a
                // null response.
                if (responseDto4 != null) {
                    return (BasketV3Dto) responseDto4.getData();
                }
                return null;
            case 20:
                // Ignores the input and always returns a boxed 0.
                return 0;
            case 21:
                ResponseDto responseDto5 = (ResponseDto) obj;
                if (responseDto5 != null) {
                    return (BasketV3Dto) responseDto5.getData();
                }
                return null;
            case 22:
                ResponseDto responseDto6 = (ResponseDto) obj;
                if (responseDto6 != null) {
                    return (BasketV3Dto) responseDto6.getData();
                }
                return null;
            case 23:
                ResponseDto responseDto7 = (ResponseDto) obj;
                // Types 23 and 24 never return null: a missing response or payload yields the
                // empty list instead of converted ids.
                if (responseDto7 != null) {
                    IdsDto idsDto = (IdsDto) responseDto7.getData();
                    result = idsDto != null ? IdsDtoKt.toIds(idsDto) : null;
                }
                return result == null ? EmptyList.INSTANCE : result;
            case 24:
                ResponseDto responseDto8 = (ResponseDto) obj;
                if (responseDto8 != null) {
                    IdsDto idsDto2 = (IdsDto) responseDto8.getData();
                    result = idsDto2 != null ? IdsDtoKt.toIds(idsDto2) : null;
                }
                return result == null ? EmptyList.INSTANCE : result;
            case 25:
                ResponseDto responseDto9 = (ResponseDto) obj;
                if (responseDto9 != null) {
                    // Types 25, 27, 28 and the default call their converter only for a non-null
                    // payload and return null otherwise.
                    SaleDto saleDto = (SaleDto) responseDto9.getData();
                    result = saleDto != null ? SalesDtoKt.toSale(saleDto) : null;
                }
                return result;
            case 26:
                ResponseDto responseDto10 = (ResponseDto) obj;
                if (responseDto10 != null) {
                    userProfileDto = (UserProfileDto) responseDto10.getData();
                }
                // Unlike the other converters, toUserProfile is called even when the response or
                // its payload is null.
                return UserProfileDtoKt.toUserProfile(userProfileDto);
            case 27:
                ResponseDto responseDto11 = (ResponseDto) obj;
                if (responseDto11 != null) {
                    CategoryDto categoryDto = (CategoryDto) responseDto11.getData();
                    result = categoryDto != null ? CategoriesDtoKt.toCategory(categoryDto) : null;
                }
                return result;
            case 28:
                ResponseDto responseDto12 = (ResponseDto) obj;
                if (responseDto12 != null) {
                    BannerDto bannerDto = (BannerDto) responseDto12.getData();
                    result = bannerDto != null ? BannersDtoKt.toBanner(bannerDto) : null;
                }
                return result;
            default:
                ResponseDto responseDto13 = (ResponseDto) obj;
                if (responseDto13 != null) {
                    ContentDto contentDto = (ContentDto) responseDto13.getData();
                    if (contentDto != null) {
                        result = ContentKt.toContent(contentDto);
                    }
                }
                return result;
        }
    }
}
