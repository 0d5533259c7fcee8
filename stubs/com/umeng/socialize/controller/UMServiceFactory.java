// Stand-in for the share SDK's UMServiceFactory: one local service per descriptor.
package com.umeng.socialize.controller;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class UMServiceFactory
{
	private static final Map<String, UMSocialService> services = new HashMap<String, UMSocialService>();

	public static synchronized UMSocialService getUMSocialService(String descriptor, RequestType type)
	{
		UMSocialService service = services.get(descriptor);
		if (service == null)
		{
			service = new UMSocialService();
			services.put(descriptor, service);
		}
		return service;
	}

	public static UMWXHandler getUMWXHandler(Context context)
	{
		return new UMWXHandler();
	}
}
