package com.ixvera.ui.base.app;

import android.app.Application;

/**
 * Base of the app's Application and of each module's application: a module application sets up
 * its own statics in initModuleApp and its own SDKs in initSdk.
 */
public abstract class BaseApp extends Application {

    public abstract void initModuleApp(Application application);

    public abstract void initSdk(Application application);
}
