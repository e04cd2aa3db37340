/*
 * An AppUpdateLauncher whose openStorePage opens the app's store listing through the injected
 * BrowserLauncher.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RateAppAction implements AppUpdateLauncher {
  public final BrowserLauncher webBrowserHelper;

  public RateAppAction(BrowserLauncher webBrowserHelper2) {
    // A null helper fails here at construction, with the given parameter name in the error, rather
    // than later when openStorePage is called.
    Intrinsics.checkNotNullParameter(webBrowserHelper2, "mWebBrowserHelper");
    this.webBrowserHelper = webBrowserHelper2;
  }

  @Override
  public void openStorePage() {
    this.webBrowserHelper.openLink("http://play.google.com/store/apps/details?id=com.magicmotorsport.dynoroad");
  }
}
