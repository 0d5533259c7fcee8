// Stand-in for the share SDK's Weibo single-sign-on handler: does nothing.
package com.umeng.socialize.sso;

import com.umeng.socialize.controller.UMSsoHandler;

public class SinaSsoHandler extends UMSsoHandler
{
}
