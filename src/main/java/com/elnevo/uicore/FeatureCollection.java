/*
 * Holds a GeoJSON-shaped feature collection as plain mutable beans. A collection lists features,
 * and each feature pairs a geometry with a properties object, whose parent is referenced only by
 * its adcode. Every class stores what its setters receive and returns it from its getters, with no
 * validation, copying or derived values. Any object field that is never set stays null, and any
 * int field stays 0.
 */
package com.elnevo.uicore;

import java.util.List;

public class FeatureCollection {

    private String type;
    /**
     * Stored and returned as the same list reference, so changes made to the list returned by
     * getFeatures are seen by this object; it is null until setFeatures is called.
     */
    private List<Feature> features;

    public List<Feature> getFeatures() {
        return features;
    }

    public String getType() {
        return type;
    }

    public void setFeatures(List<Feature> features) {
        this.features = features;
    }

    public void setType(String type) {
        this.type = type;
    }

    public static class Feature {
        private String type;
        private FeatureGeometry geometry;
        private FeatureProperties properties;

        public FeatureGeometry getGeometry() {
            return geometry;
        }

        public String getType() {
            return type;
        }

        public void setGeometry(FeatureGeometry geometry) {
            this.geometry = geometry;
        }

        public FeatureProperties getProperties() {
            return properties;
        }

        public void setProperties(FeatureProperties properties) {
            this.properties = properties;
        }

        public void setType(String type) {
            this.type = type;
        }

        public static  class FeatureProperties{

            /**
             * These are primitive ints, so a missing adcode, childrenNum or subFeatureIndex reads
             * as 0 rather than null, and a caller cannot tell an absent value from a real zero.
             */
            private int adcode;
            private String name;
            private int childrenNum;
            private String level;
            /**
             * Only the parent's adcode is kept, not the parent feature itself, so finding the
             * parent means matching this value against another feature's adcode.
             */
            private ParentRef parent;
            private int subFeatureIndex;
            /**
             * center and centroid are each a bare list of numbers, and this class enforces no
             * length on them and gives no meaning to any index.
             */
            private List<Double> center;
            private List<Double> centroid;
            private List<Integer> acroutes;

            public List<Integer> getAcroutes() {
                return acroutes;
            }

            public int getAdcode() {
                return adcode;
            }

            public List<Double> getCenter() {
                return center;
            }

            public List<Double> getCentroid() {
                return centroid;
            }

            public int getChildrenNum() {
                return childrenNum;
            }

            public String getLevel() {
                return level;
            }

            public String getName() {
                return name;
            }

            public ParentRef getParent() {
                return parent;
            }

            public int getSubFeatureIndex() {
                return subFeatureIndex;
            }

            public void setAcroutes(List<Integer> acroutes) {
                this.acroutes = acroutes;
            }

            public void setAdcode(int adcode) {
                this.adcode = adcode;
            }

            public void setCenter(List<Double> center) {
                this.center = center;
            }

            public void setCentroid(List<Double> centroid) {
                this.centroid = centroid;
            }

            public void setChildrenNum(int childrenNum) {
                this.childrenNum = childrenNum;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setParent(ParentRef parent) {
                this.parent = parent;
            }

            public void setSubFeatureIndex(int subFeatureIndex) {
                this.subFeatureIndex = subFeatureIndex;
            }

            public static class ParentRef {
                private int adcode;

                public int getAdcode() {
                    return adcode;
                }

                public void setAdcode(int adcode) {
                    this.adcode = adcode;
                }
            }
        }

        public static class FeatureGeometry {
            private String type;
            /**
             * The four nested lists match the GeoJSON MultiPolygon layout: parts, each a list of
             * rings, each a list of positions, each a list of numbers. Nothing here checks that
             * the geometry type agrees with this depth.
             */
            private List<List<List<List<Double>>>> coordinates;

            public List<List<List<List<Double>>>> getCoordinates() {
                return coordinates;
            }

            public String getType() {
                return type;
            }

            public void setCoordinates(List<List<List<List<Double>>>> coordinates) {
                this.coordinates = coordinates;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
