/*
 * Holds one result of two text values, read through getters only; result is null when absent.
 */
package com.velratix.company.bean;

public class MyParkingCardBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String plate_number;
        private String name;

        public String getPlate_number() {
            return plate_number;
        }

        public String getName() {
            return name;
        }
    }
}
