/*
 * Handles a(int) by turning the index into year = paramInt + c.o, storing it in c.u, and giving
 * c.h a new b_2 adapter whose arguments depend on whether c.o equals c.p, or year equals c.o or
 * c.p. The index c.h held before is clamped into the new adapter and turned back into an absolute
 * value, which k.access$3600 receives with bounds taken from c.s, c.t, 1 or 31. Lists a and b pass
 * through unchanged.
 */
package com.bigkoo.pickerview.e;

import com.bigkoo.pickerview.a.b_2;

import java.util.List;

// Year wheel selection: rebuilds the month range for the selected year and refreshes the day range.
class n implements com.bigkoo.pickerview.b.c {
    final k c;
    final List a;
    final List b;

    n(k paramWheelTime, List firstList, List secondList) {
        this.c = paramWheelTime;
        this.a = firstList;
        this.b = secondList;
    }

    @Override
    public void a(int paramInt) {
        // Example: c.o = 10 and paramInt = 3 give year 13, which is kept in c.u where o.a reads
        // it.
        int year = paramInt + this.c.o;
        this.c.u = year;
        // The index is read before setAdapter so the old position can carry over into the new
        // adapter.
        int month = this.c.h.getCurrentItem();

        // This first test compares c.o with c.p and does not look at year.
        if (this.c.o == this.c.p) {
            this.c.h.setAdapter(new b_2(this.c.q, this.c.r));

            // Clamps the old index to the new adapter's last item: index 9 with a() returning 4
            // becomes 3 and is written back to c.h.
            if (month > -1 + this.c.h.getAdapter().a()) {
                month = -1 + this.c.h.getAdapter().a();
                this.c.h.setCurrentItem(month);
            }
            // Index 2 with c.q = 3 gives 5.
            int monthStartMonth = month + this.c.q;

            if (this.c.q == this.c.r) {
                k.access$3600(this.c, year, monthStartMonth, this.c.s, this.c.t, this.a, this.b);
            } else {
                if (monthStartMonth == this.c.q) {
                    k.access$3600(this.c, year, monthStartMonth, this.c.s, 31, this.a, this.b);
                } else {
                    if (monthStartMonth == this.c.r) {
                        k.access$3600(this.c, year, monthStartMonth, 1, this.c.t, this.a, this.b);
                    } else {
                        k.access$3600(this.c, year, monthStartMonth, 1, 31, this.a, this.b);
                    }
                }
            }

        } else if (year == this.c.o) {
            this.c.h.setAdapter(new b_2(this.c.q, 12));

            if (month > -1 + this.c.h.getAdapter().a()) {
                month = -1 + this.c.h.getAdapter().a();
                this.c.h.setCurrentItem(month);
            }
            int monthStartMonth = month + this.c.q;

            if (monthStartMonth == this.c.q) {
                k.access$3600(this.c, year, monthStartMonth, this.c.s, 31, this.a, this.b);
            } else {
                k.access$3600(this.c, year, monthStartMonth, 1, 31, this.a, this.b);
            }

        } else if (year == this.c.p) {
            // This adapter starts at 1, so the value is 1 + month rather than month + c.q.
            this.c.h.setAdapter(new b_2(1, this.c.r));
            if (month > -1 + this.c.h.getAdapter().a()) {
                month = -1 + this.c.h.getAdapter().a();
                this.c.h.setCurrentItem(month);
            }
            if (1 + month == this.c.r) {
                k.access$3600(this.c, year, 1 + month, 1, this.c.t, this.a, this.b);
            } else {
                k.access$3600(this.c, year, 1 + month, 1, 31, this.a, this.b);
            }

        } else {
            // No clamp is done here, and the current item is read again after setAdapter.
            this.c.h.setAdapter(new b_2(1, 12));
            k.access$3600(this.c, year, 1 + this.c.h.getCurrentItem(), 1, 31, this.a, this.b);
        }
    }
}
