// Plain stand-in for the AnyThink (TopOn) SDK's ATNetworkConfirmInfo (type only).
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
