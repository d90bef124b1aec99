package com.baidu.mapapi.map;

/** Stand-in for Baidu map's MyLocationData, with the obfuscated builder names the app calls. */
public class MyLocationData {
    final float direction;
    final float accuracy;
    final double latitude;
    final double longitude;

    private MyLocationData(Builder b) {
        direction = b.direction;
        accuracy = b.accuracy;
        latitude = b.latitude;
        longitude = b.longitude;
    }

    public static class Builder {
        private float direction;
        private float accuracy;
        private double latitude;
        private double longitude;

        /** direction */
        public Builder b(float direction) {
            this.direction = direction;
            return this;
        }

        /** accuracy */
        public Builder a(float accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        /** latitude */
        public Builder a(double latitude) {
            this.latitude = latitude;
            return this;
        }

        /** longitude */
        public Builder b(double longitude) {
            this.longitude = longitude;
            return this;
        }

        /** build */
        public MyLocationData a() {
            return new MyLocationData(this);
        }
    }
}
