/*
 * Wires the AI chat feature: an image loader for animated images, an OkHttp client and an SSE
 * client sharing one cookie jar, the chat repository built on them, and preference-backed avatar
 * storage. The singleton cookie jar wraps the cookie handler and user helper, so the streaming
 * client and the plain client read and write cookies through the same object. Scopes differ per
 * binding: singletons live with AppComponent, @Reusable ones may be cached or recreated, and the
 * UUID is new on every request.
 */
package common.di.modules

import android.content.Context
import android.os.Build
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import com.fullstory.FS
import com.google.gson.Gson
import common.di.qualifiers.ApplicationContext
import common.helpers.AppLanguageHelper
import common.helpers.AppLanguageHelperImpl
import common.helpers.LocalConfiguration
import common.helpers.MyCookieHandler
import common.helpers.SbCasinoUserHelper
import copilot.data.helpers.CopilotUrlProvider
import copilot.data.helpers.CopilotUrlProviderImpl
import copilot.data.helpers.ModelDataStore
import copilot.data.helpers.SSECookieStorage
import copilot.data.helpers.modelDataStore
import copilot.data.repositories.ChatRepository
import copilot.data.repositories.ChatRepositoryImpl
import copilot.data.services.AvatarStorage
import copilot.data.services.AvatarStorageImpl
import copilot.data.services.OKHttpCookieJar
import copilot.data.services.OKHttpCookieJarImpl
import copilot.data.services.SSEClient
import copilot.data.services.SSEClientImpl
import copilot.data.services.SSEService
import copilot.data.services.SSEServiceImpl
import dagger.Module
import dagger.Provides
import dagger.Reusable
import java.util.UUID
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Module
class AIChatModule {
    @Provides
    @Singleton
    fun provideImageLoader(
        @ApplicationContext context: Context
    ): ImageLoader {
        val imageLoader = ImageLoader.Builder(context)

        val componentRegistry = ComponentRegistry.Builder()
            .apply {
                // ImageDecoder needs API 28, so older devices fall back to Coil's GifDecoder;
                // exactly one animated decoder is registered either way.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    add(ImageDecoderDecoder.Factory())
                } else {
                    add(GifDecoder.Factory())
                }
            }
            .build()

        return imageLoader.components(componentRegistry).build()
    }


    @Provides
    @SSECookieStorage
    @Singleton
    fun provideCookieJar(
        myCookieHandler: MyCookieHandler,
        sbCasinoUserHelper: SbCasinoUserHelper
    ): OKHttpCookieJar = OKHttpCookieJarImpl(
        cookieHandler = myCookieHandler,
        spCasinoUserHelper = sbCasinoUserHelper
    )

    @Provides
    @Singleton
    fun provideOkHttpClient(@SSECookieStorage cookieJar: OKHttpCookieJar): OkHttpClient {
        val clientBuilder = OkHttpClient.Builder()
        // FullStory's interceptors are added to the builder, so every request made by this client
        // passes through them.
        FS.okhttp_addInterceptors(clientBuilder)

        clientBuilder.cookieJar(cookieJar)

        // With retries off, a dropped connection fails the call instead of OkHttp silently
        // resending the request.
        return clientBuilder.retryOnConnectionFailure(false).build()
    }

    @Provides
    @Singleton
    fun provideSSEService(
        sseClient: SSEClient
    ): SSEService = SSEServiceImpl(sseClient)

    @Provides
    @Reusable
    fun provideSSEClient(
        @SSECookieStorage cookieJar: OKHttpCookieJar,
    ): SSEClient = SSEClientImpl(
        cookieJar = cookieJar,
    )

    @Provides
    @Singleton
    fun provideCopilotProvider(
        localConfiguration: LocalConfiguration
    ): CopilotUrlProvider = CopilotUrlProviderImpl(localConfiguration)

    /**
     * Each repository may be a new instance, while its service, URL provider and client are the
     * singletons provided above.
     */
    @Provides
    @Reusable
    fun provideChatRepository(
        service: SSEService,
        provider: CopilotUrlProvider,
        client: OkHttpClient,
        gson: Gson,
    ): ChatRepository = ChatRepositoryImpl(
        service = service,
        urlProvider = provider,
        client = client,
        gson = gson,
    )

    @Provides
    @Singleton
    fun provideLanguageHelper(
        @ApplicationContext context: Context,
    ): AppLanguageHelper = AppLanguageHelperImpl(context)

    @Provides
    @Singleton
    fun provideAvatarStorage(
        @ModelDataStore datastore: DataStore<Preferences>,
    ): AvatarStorage = AvatarStorageImpl(datastore)

    /**
     * Unscoped, so each injection point receives a different random UUID.
     */
    @Provides
    fun provideUUID(): UUID = UUID.randomUUID()

    /**
     * The ModelDataStore qualifier keeps this DataStore apart from other Preferences bindings;
     * provideAvatarStorage asks for it by the same qualifier.
     */
    @ModelDataStore
    @Reusable
    @Provides
    fun provideDataStore(
        @ApplicationContext context: Context,
    ): DataStore<Preferences> = context.modelDataStore
}
