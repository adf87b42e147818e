package com.google.ads;

/**
 * Stand-in for the AdSense for Mobile Apps spec: no ad service can be had here. It keeps what the
 * game sets, so a run can show the spec the banner holds.
 */
public class AdSenseSpec
{
	public enum AdType
	{
		TEXT, IMAGE, TEXT_IMAGE
	}

	private final String clientId;
	private String companyName;
	private String appName;
	private String keywords;
	private String channel;
	private AdType adType;
	private boolean adTestEnabled;

	public AdSenseSpec(String clientId)
	{
		this.clientId = clientId;
	}

	public AdSenseSpec setCompanyName(String companyName)
	{
		this.companyName = companyName;
		return this;
	}

	public AdSenseSpec setAppName(String appName)
	{
		this.appName = appName;
		return this;
	}

	public AdSenseSpec setKeywords(String keywords)
	{
		this.keywords = keywords;
		return this;
	}

	public AdSenseSpec setChannel(String channel)
	{
		this.channel = channel;
		return this;
	}

	public AdSenseSpec setAdType(AdType adType)
	{
		this.adType = adType;
		return this;
	}

	public AdSenseSpec setAdTestEnabled(boolean adTestEnabled)
	{
		this.adTestEnabled = adTestEnabled;
		return this;
	}

	@Override
	public String toString()
	{
		return "client=" + clientId + " company=" + companyName + " app=" + appName + " keywords=" + keywords
				+ " channel=" + channel + " type=" + adType + " test=" + adTestEnabled;
	}
}
