/*
 * Builds the app's dependency graph from a LocalTestingConfig. The constructor creates every
 * Provider field in order, hands each factory the providers it needs, and wraps the result in a
 * CachingProvider unless it already is one. Order is the main rule: a field that is read before it
 * is assigned is still null when passed on. Two providers, commandHandlerProvider and
 * commandFactoryProvider, sit in a cycle of dependencies. They start as empty DelegateProviders
 * that earlier factories can take, and receive their real targets once those targets can be built.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AppGraph {
    /**
     * The config the graph was built from; contextProvider is made from it, so each provider that
     * needs a Context leads back here.
     */
    public final LocalTestingConfig component;
    public Provider<Context> contextProvider;
    public Provider<Settings> settingsProvider;
    public Provider<Connection> connectionProvider;
    public Provider<Address> addressProvider;
    public Provider<Logger2> statusProvider;
    public Provider<String> addressKey;
    public Provider<FileService> commandHandlerProvider;
    public Provider<Executor> executorProvider;
    public Provider<CommandSender> commandSenderProvider;
    public Provider<CommandFactory> commandFactoryProvider;
    public Provider<VersionInfo> versionProvider;
    public Provider<ResponseHandler> responseProvider;
    public Provider<Rebooter> rebootProvider;
    public Provider<UpdateState> clockProvider;
    public Provider<StatusUpdater> statusUpdaterProvider;
    public Provider<FileStore> fileProvider;
    public Provider<RetryPolicy> retryProvider;
    public Provider<ErrorHandler> errorProvider;
    public Provider<Presenter> presenterProvider;
    public Provider<Timeout> timeoutProvider;
    public Provider<Executor> backgroundExecutorProvider;
    public Provider<Session> sessionProvider;
    public Provider<BluetoothLink> bluetoothProvider;
    public Provider<AssetPackManager> dataProvider;
    public Provider<LogStore> logProvider;

    public AppGraph(LocalTestingConfig config) {
        this.component = config;
        this.contextProvider = new ContextFactory(config);
        // Typed null arguments here and below only choose which constructor overload of a factory
        // runs; no value is passed through them.
        Provider settings = new SingleProviderFactory(this.contextProvider, (char[]) null);
        Object unset = CachingProvider.UNSET;
        // The instanceof test keeps an existing CachingProvider from being wrapped again; every
        // provider in this constructor goes through the same test.
        if (!(settings instanceof CachingProvider)) {
            settings = new CachingProvider<>(settings);
        }
        this.settingsProvider = settings;
        Provider connection = new PairProviderFactory(this.contextProvider, this.settingsProvider, (short[]) null);
        this.connectionProvider = !(connection instanceof CachingProvider) ? new CachingProvider<>(connection) : connection;
        // Factories such as AddressFactory.INSTANCE take no dependencies; unless the instance is
        // itself a CachingProvider, each AppGraph gets its own new wrapper around it.
        Provider address = AddressFactory.INSTANCE;
        this.addressProvider = !(address instanceof CachingProvider) ? new CachingProvider<>(address) : address;
        Provider status = new PairProviderFactory(this.contextProvider, this.addressProvider, (char[]) null);
        this.statusProvider = !(status instanceof CachingProvider) ? new CachingProvider<>(status) : status;
        Provider key = new AddressKeyFactory(this.contextProvider);
        this.addressKey = !(key instanceof CachingProvider) ? new CachingProvider<>(key) : key;
        // Providers that take part in a dependency cycle start as delegates and are wired up further below.
        this.commandHandlerProvider = new DelegateProvider<>();
        Provider executor = ExecutorFactory.INSTANCE;
        this.executorProvider = !(executor instanceof CachingProvider) ? new CachingProvider<>(executor) : executor;
        // commandSenderProvider takes the commandHandlerProvider delegate while it still has no
        // target; that target is assigned near the end of this constructor, after sessionProvider
        // exists.
        Provider commandSender = new MultiProviderFactory(this.connectionProvider, this.commandHandlerProvider, this.addressProvider, this.executorProvider);
        this.commandSenderProvider = !(commandSender instanceof CachingProvider) ? new CachingProvider<>(commandSender) : commandSender;
        // Second delegate: versionProvider needs commandFactoryProvider, but the command factory
        // can only be built after presenterProvider, which itself needs versionProvider.
        this.commandFactoryProvider = new DelegateProvider<>();
        Provider version = new MultiProviderFactory(this.connectionProvider, this.commandHandlerProvider, this.commandFactoryProvider, this.addressProvider, (byte[]) null);
        this.versionProvider = !(version instanceof CachingProvider) ? new CachingProvider<>(version) : version;
        Provider response = new SingleProviderFactory(this.connectionProvider, (short[]) null);
        this.responseProvider = !(response instanceof CachingProvider) ? new CachingProvider<>(response) : response;
        Provider reboot = new SingleProviderFactory(this.connectionProvider);
        this.rebootProvider = !(reboot instanceof CachingProvider) ? new CachingProvider<>(reboot) : reboot;
        UpdateStateSource updateStateSource = UpdateStateFactory.INSTANCE;
        Provider updateState;
        if ((Object) updateStateSource instanceof CachingProvider) {
            updateState = updateStateSource;
        } else {
            updateState = new CachingProvider<>(updateStateSource);
        }
        this.clockProvider = updateState;
        Provider statusUpdater = new WideProviderFactory(this.connectionProvider, this.commandHandlerProvider, this.commandSenderProvider, this.executorProvider, this.addressProvider, this.clockProvider);
        this.statusUpdaterProvider = !(statusUpdater instanceof CachingProvider) ? new CachingProvider<>(statusUpdater) : statusUpdater;
        Provider file = new PairProviderFactory(this.connectionProvider, this.commandHandlerProvider, (int[]) null);
        this.fileProvider = !(file instanceof CachingProvider) ? new CachingProvider<>(file) : file;
        Provider retry = new SingleProviderFactory(this.commandHandlerProvider, (byte[]) null);
        this.retryProvider = !(retry instanceof CachingProvider) ? new CachingProvider<>(retry) : retry;
        Provider error = new MultiProviderFactory(this.commandSenderProvider, this.connectionProvider, this.retryProvider, this.clockProvider, (char[]) null);
        this.errorProvider = !(error instanceof CachingProvider) ? new CachingProvider<>(error) : error;
        // presenterProvider gathers the command sender, the handler delegate and the six providers
        // built just above, so it must follow all of them.
        Provider presenter = new ComponentFactory(this.commandSenderProvider, this.commandHandlerProvider, this.versionProvider, this.responseProvider, this.rebootProvider, this.statusUpdaterProvider, this.fileProvider, this.errorProvider);
        this.presenterProvider = !(presenter instanceof CachingProvider) ? new CachingProvider<>(presenter) : presenter;
        Provider timeout = TimeoutFactory.INSTANCE;
        this.timeoutProvider = !(timeout instanceof CachingProvider) ? new CachingProvider<>(timeout) : timeout;
        Provider backgroundExecutor = BackgroundExecutorFactory.INSTANCE;
        this.backgroundExecutorProvider = !(backgroundExecutor instanceof CachingProvider) ? new CachingProvider<>(backgroundExecutor) : backgroundExecutor;
        Provider commandFactory = new ComponentFactory(this.contextProvider, this.commandSenderProvider, this.presenterProvider, this.commandHandlerProvider, this.addressProvider, this.timeoutProvider, this.executorProvider, this.backgroundExecutorProvider, null);
        if (!(commandFactory instanceof CachingProvider)) {
            commandFactory = new CachingProvider<>(commandFactory);
        }
        // The cast relies on commandFactoryProvider still being the DelegateProvider created
        // earlier; a target may be set only once, and a second assignment throws
        // IllegalStateException.
        DelegateProvider commandFactoryDelegate = (DelegateProvider) this.commandFactoryProvider;
        if (commandFactoryDelegate.delegate != null) {
            throw new IllegalStateException();
        }
        commandFactoryDelegate.delegate = commandFactory;
        // sessionProvider holds the commandFactoryProvider delegate, not the command factory
        // itself, which is already that delegate's target at this point.
        Provider session = new WideProviderFactory(this.addressKey, this.commandFactoryProvider, this.addressProvider, this.contextProvider, this.settingsProvider, this.executorProvider, null);
        this.sessionProvider = !(session instanceof CachingProvider) ? new CachingProvider<>(session) : session;
        // This closes the cycle: the command handler needs sessionProvider, sessionProvider needs
        // commandFactoryProvider, and the command factory needs commandHandlerProvider, so the
        // handler delegate can only be filled now.
        Provider commandHandler = new FileServiceFactory(this.contextProvider, this.statusProvider, this.sessionProvider);
        if (!(commandHandler instanceof CachingProvider)) {
            commandHandler = new CachingProvider<>(commandHandler);
        }
        // Same once-only rule as for the command factory delegate; after this step both delegates
        // have their targets.
        DelegateProvider commandHandlerDelegate = (DelegateProvider) this.commandHandlerProvider;
        if (commandHandlerDelegate.delegate != null) {
            throw new IllegalStateException();
        }
        commandHandlerDelegate.delegate = commandHandler;
        Provider bluetooth = new BluetoothLinkFactory(this.contextProvider);
        this.bluetoothProvider = !(bluetooth instanceof CachingProvider) ? new CachingProvider<>(bluetooth) : bluetooth;
        // dataProvider takes nine providers, including both delegates and bluetoothProvider, so it
        // has to come after bluetoothProvider is set.
        Provider data = new AssetPackManagerFactory(this.connectionProvider, this.commandHandlerProvider, this.commandFactoryProvider, this.bluetoothProvider, this.commandSenderProvider, this.addressProvider, this.timeoutProvider, this.executorProvider, this.clockProvider);
        if (!(data instanceof CachingProvider)) {
            data = new CachingProvider<>(data);
        }
        this.dataProvider = data;
        Provider<Context> contextSource = this.contextProvider;
        new PairProviderFactory(this.dataProvider, contextSource);
        // logProvider depends only on the context and connection providers, so its place at the
        // end is not forced by the order rule.
        Provider log = new PairProviderFactory(this.contextProvider, this.connectionProvider, (byte[]) null);
        this.logProvider = !(log instanceof CachingProvider) ? new CachingProvider<>(log) : log;
    }
}
