/*
 * Maps a three-level JSON tree: a top-level list of city entries, each holding a district list,
 * and each district holding a mall_list of entries with girlmall_id and name. Jackson fills the
 * tree through the setters and derives each JSON key from the accessor name, so setMall_list
 * matches the key mall_list. Every level ignores unknown keys, so a renamed accessor leaves its
 * field null silently instead of failing the mapping.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GirlMallListData implements Serializable {
    /**
     * Null when the response has no list key. The getter returns this same reference, so a caller
     * that edits it changes this object.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ListBean implements Serializable {
        private String city;
        private List<DistrictBean> district;
        private String id;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public List<DistrictBean> getDistrict() {
            return district;
        }

        public void setDistrict(List<DistrictBean> district) {
            this.district = district;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class DistrictBean implements Serializable {
            private String id;
            /**
             * The underscore name is the JSON key itself, so renaming the accessors to camelCase
             * would stop this field from matching.
             */
            private List<MallListBean> mall_list;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public List<MallListBean> getMall_list() {
                return mall_list;
            }

            public void setMall_list(List<MallListBean> mall_list) {
                this.mall_list = mall_list;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class MallListBean implements Serializable {
                private String girlmall_id;
                private String name;

                public String getGirlmall_id() {
                    return girlmall_id;
                }

                public void setGirlmall_id(String girlmall_id) {
                    this.girlmall_id = girlmall_id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
