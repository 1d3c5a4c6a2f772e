package com.norvilor.amallb2b_android.ui.activity.setting.accountsafe.paysafe;

/**
 * Changes the pay phone from the pay-security screen: the same steps as binding one
 * (SetPayTeleActivity), the SMS code going to the new number.
 */
public class UpdatePayTeleActivity extends SetPayTeleActivity {
}
