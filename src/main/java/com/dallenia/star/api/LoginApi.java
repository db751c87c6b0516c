/*
 * Declares two login endpoints. Each posts a caller-built body and resumes the continuation with a
 * UserInfo wrapped in LudoRemoteData. They differ only in path: luck/user/login versus
 * luck/user/login/plus.
 */
package com.dallenia.star.api;

import com.common.data.net.dada.LudoRemoteData;
import com.common.data.user.data.UserInfo;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LoginApi {
  @POST("luck/user/login")
  @Nullable
  Object login(@Body @NotNull RequestBody requestBody,
      @NotNull Continuation<? super LudoRemoteData<UserInfo>> continuation);

  @POST("luck/user/login/plus")
  @Nullable
  Object loginPlus(@Body @NotNull RequestBody requestBody,
      @NotNull Continuation<? super LudoRemoteData<UserInfo>> continuation);
}
