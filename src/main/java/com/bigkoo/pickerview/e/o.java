/*
 * Handles a(int) by turning the index into monthNum = paramInt + 1. It then picks the value and
 * bounds passed to k.access$3600, together with the unchanged lists a and b, from how c.u compares
 * with c.o and c.p. It relies on c.u having been set earlier, as n.a does. It reads c.h's current
 * item in one branch but never replaces its adapter.
 */
package com.bigkoo.pickerview.e;

import java.util.List;

// Month wheel selection: refreshes the day range for the selected month.
class o implements com.bigkoo.pickerview.b.c {
    final k c;
    final List a;
    final List b;

    o(k paramWheelTime, List firstList, List secondList) {
        this.c = paramWheelTime;
        this.a = firstList;
        this.b = secondList;
    }

    @Override
    public void a(int paramInt) {
        int monthNum = paramInt + 1;
        int month;
        if (this.c.o == this.c.p) {
            // Adds the offset c.q back: paramInt 0 with c.q = 4 gives 4 + 1 - 1 = 4.
            month = this.c.q + monthNum - 1;

            if (this.c.q == this.c.r) {
                k.access$3600(this.c, this.c.u, month, this.c.s, this.c.t, this.a, this.b);
            }
            else if (this.c.q == month) {
                k.access$3600(this.c, this.c.u, month, this.c.s, 31, this.a, this.b);
            }
            else if (this.c.r == month) {
                k.access$3600(this.c, this.c.u, month, 1, this.c.t, this.a, this.b);
            }
            else {
                k.access$3600(this.c, this.c.u, month, 1, 31, this.a, this.b);
            }
        }
        else if (this.c.u == this.c.o) {
            month = this.c.q + monthNum - 1;

            if (month == this.c.q) {
                k.access$3600(this.c, this.c.u, month, this.c.s, 31, this.a, this.b);
            }
            else {
                k.access$3600(this.c, this.c.u, month, 1, 31, this.a, this.b);
            }
        }
        else if (this.c.u == this.c.p) {

            // This branch tests monthNum against c.r but passes 1 + c.h.getCurrentItem() as the
            // value.
            if (monthNum == this.c.r) {
                k.access$3600(this.c, this.c.u, 1 + this.c.h.getCurrentItem(), 1, this.c.t, this.a, this.b);
            }
            else {
                k.access$3600(this.c, this.c.u, 1 + this.c.h.getCurrentItem(), 1, 31, this.a, this.b);
            }
        }
        else {
            // When c.u equals neither c.o nor c.p, the value is monthNum itself, with bounds 1 and
            // 31.
            k.access$3600(this.c, this.c.u, monthNum, 1, 31, this.a, this.b);
        }
    }
}
