/*
 * Builds one of two objects from injected providers, chosen by which constructor was used. Both
 * constructors fill the same eight provider fields, each with a different dependency. get branches
 * on variant, fetches the values and casts each one to the type its build expects. Some providers
 * are passed on wrapped as LazyValue instead of being fetched inside get, while the others are
 * fetched on every get call.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ComponentFactory implements Provider3 {

    public final Provider3 serializerOrContext;

    public final Provider3 fileService;

    public final Provider3 configOrExecutor;

    public final Provider3 handlerOrExecutor;

    public final Provider3 authTokens;

    public final Provider3 deviceTokens;

    public final Provider3 stripeOrSerializer;

    public final Provider3 actionOrApi;

    // 0 builds an ApiClient, 1 builds an ApiComponent
    public final int variant;

    /**
     * Stores the ApiClient dependencies: stripe goes into stripeOrSerializer and the login action
     * into actionOrApi.
     */
    public ComponentFactory(Provider3<Serializer> gson, Provider3<FileService> fileService, Provider3<RequestConfig> config, Provider3<ResponseHandler> handler, Provider3<AuthTokenStore> authTokenProvider, Provider3<DeviceTokenStore> deviceTokenProvider, Provider3<PaymentClient> stripe, Provider3<LoginRequiredAction> loggedInRequiredAction) {
        this.variant = 0;
        this.serializerOrContext = gson;
        this.fileService = fileService;
        this.configOrExecutor = config;
        this.handlerOrExecutor = handler;
        this.authTokens = authTokenProvider;
        this.deviceTokens = deviceTokenProvider;
        this.stripeOrSerializer = stripe;
        this.actionOrApi = loggedInRequiredAction;
    }

    // the byte[] parameter only selects this overload
    public ComponentFactory(Provider3<Context> context, Provider3<Serializer> gson, Provider3<ApiClient> api, Provider3<FileService> fileService, Provider3<AuthTokenProvider> authTokenProvider, Provider3<DeviceTokenProvider> deviceTokenProvider, Provider3<Executor> executor, Provider3<Executor> httpExecutor, byte[] ignore) {
        // Maps the ApiComponent dependencies onto the shared fields: context to
        // serializerOrContext, gson to stripeOrSerializer, api to actionOrApi, and the two
        // executors to configOrExecutor and handlerOrExecutor.
        this.variant = 1;
        this.serializerOrContext = context;
        this.stripeOrSerializer = gson;
        this.actionOrApi = api;
        this.fileService = fileService;
        this.authTokens = authTokenProvider;
        this.deviceTokens = deviceTokenProvider;
        this.configOrExecutor = executor;
        this.handlerOrExecutor = httpExecutor;
    }

    @Override
    public final Object get() {
        // Any value other than 0 takes the ApiComponent path; the two constructors set only 0 or
        // 1.
        if (this.variant != 0) {
            // The field is cast to ContextProvider so the Context comes back typed, so the second
            // constructor must have received a provider of that class or a ClassCastException
            // follows.
            Context context = ((ContextProvider) this.serializerOrContext).get();
            Object gson = this.stripeOrSerializer.get();
            Object api = this.actionOrApi.get();
            // fileService and the two executors are handed over as LazyValue wrappers; get does
            // not call their providers itself.
            LazyValue fileService = LazyProviders.lazy(this.fileService);
            Object authTokenProvider = this.authTokens.get();
            Object deviceTokenProvider = this.deviceTokens.get();
            LazyValue executor = LazyProviders.lazy(this.configOrExecutor);
            LazyValue httpExecutor = LazyProviders.lazy(this.handlerOrExecutor);
            return new ApiComponent(context, (Serializer) gson, (ApiClient) api, fileService, (AuthTokenProvider) authTokenProvider, (DeviceTokenProvider) deviceTokenProvider, executor, httpExecutor);
        } else {
            Object gson = this.serializerOrContext.get();
            // In this branch only fileService is wrapped; the other seven providers are called
            // directly on each get.
            LazyValue fileService = LazyProviders.lazy(this.fileService);
            Object config = this.configOrExecutor.get();
            Object handler = this.handlerOrExecutor.get();
            Object authTokenProvider = this.authTokens.get();
            Object deviceTokenProvider = this.deviceTokens.get();
            Object stripe = this.stripeOrSerializer.get();
            Object loggedInRequiredAction = this.actionOrApi.get();
            // Each cast throws ClassCastException if a provider supplied the wrong type, so
            // provider order in the first constructor matters.
            return new ApiClient((Serializer) gson, fileService, (RequestConfig) config, (ResponseHandler) handler, (AuthTokenStore) authTokenProvider, (DeviceTokenStore) deviceTokenProvider, (PaymentClient) stripe, (LoginRequiredAction) loggedInRequiredAction);
        }
    }
}
