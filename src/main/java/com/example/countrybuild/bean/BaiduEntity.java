/*
 * Plain holders for a weather answer: the top object carries a status and a result, which nests a
 * location and the current conditions. The code defines only getters and nothing here sets a
 * field, so values are filled from outside, for example by a JSON parser writing the private
 * fields.
 */
package com.example.countrybuild.bean;

/**
 * The weather API's answer: status 0 on success, the place and current weather in result.
 */
public class BaiduEntity {
    private int status;
    private Result result;

    public int getStatus() {
        return status;
    }

    public Result getResult() {
        return result;
    }

    public static class Result {
        private Location location;
        private Now now;

        public Location getLocation() {
            return location;
        }

        public Now getNow() {
            return now;
        }
    }

    public static class Location {
        private String city;
        private String name;

        public String getCity() {
            return city;
        }

        public String getName() {
            return name;
        }
    }

    public static class Now {
        private String text;
        /**
         * Whole degrees; FragmentNews prints this value straight before a ℃ sign.
         */
        private int temp;
        /**
         * FragmentNews joins wind_dir and wind_class with no space between them when it builds the
         * weather line.
         */
        private String wind_dir;
        private String wind_class;

        public String getText() {
            return text;
        }

        public int getTemp() {
            return temp;
        }

        public String getWind_dir() {
            return wind_dir;
        }

        public String getWind_class() {
            return wind_class;
        }
    }
}
