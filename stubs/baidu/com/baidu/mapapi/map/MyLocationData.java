package com.baidu.mapapi.map;

/** Stand-in for Baidu map's MyLocationData. */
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

        public Builder direction(float direction) {
            this.direction = direction;
            return this;
        }

        public Builder accuracy(float accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        public Builder latitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder longitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public MyLocationData build() {
            return new MyLocationData(this);
        }
    }
}
