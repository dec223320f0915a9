// A plain stand-in for QuickSDK, which no registry serves.
package com.quicksdk;

import com.quicksdk.notifier.*;

public class QuickSDK {
	private static final QuickSDK instance = new QuickSDK();
	public InitNotifier initNotifier;
	public LoginNotifier loginNotifier;
	public LogoutNotifier logoutNotifier;
	public SwitchAccountNotifier switchAccountNotifier;
	public PayNotifier payNotifier;
	public ExitNotifier exitNotifier;
	public boolean showExitDialog;

	public static QuickSDK getInstance() { return instance; }

	public void setInitNotifier(InitNotifier notifier) { initNotifier = notifier; }

	public void setLoginNotifier(LoginNotifier notifier) { loginNotifier = notifier; }

	public void setLogoutNotifier(LogoutNotifier notifier) { logoutNotifier = notifier; }

	public void setSwitchAccountNotifier(SwitchAccountNotifier notifier) { switchAccountNotifier = notifier; }

	public void setPayNotifier(PayNotifier notifier) { payNotifier = notifier; }

	public void setExitNotifier(ExitNotifier notifier) { exitNotifier = notifier; }

	public boolean isShowExitDialog() { return showExitDialog; }
}
