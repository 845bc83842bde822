// Stand-in for the AMap search SDK: com.amap.api.services.core.SuggestionCity (a city a POI search suggests; none here).
package com.amap.api.services.core;

public class SuggestionCity {
}
