/*
 * Inherits every property of WalletDatailData.TopAgentInfoBean and adds none.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SearchAgentData extends WalletDatailData.TopAgentInfoBean {
}
