// Stand-in for the share SDK's RequestType.
package com.umeng.socialize.controller;

public enum RequestType
{
	SOCIAL
}
