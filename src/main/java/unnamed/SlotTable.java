/*
 * Holds a large set of public mutable int fields and a fixed table of twelve handler entries, each
 * created with a reference to this table and, for eleven of them, an int argument. This class
 * itself never reads or writes the int fields; any use of them goes through the entries or through
 * outside callers.
 */
package unnamed;

public final class SlotTable {
    /**
     * Plain public ints with no initializers, so every one starts at 0 and can be changed by
     * anyone holding the table.
     */
    public int slotA, slotA0, slotA1, slotA2, slotB, slotB0, slotB1, slotB2, slotC, slotC0, slotC1, slotC2, slotD, slotD0, slotD1, slotD2,
            slotE, slotE0, slotE1, slotE2, slotF, slotF0, slotF1, slotF2, slotG, slotG0, slotG1, slotH, slotH0, slotH1,
            slotI, slotI0, slotI1, slotJ, slotJ0, slotJ1, slotK, slotK0, slotK1, slotL, slotL0, slotL1,
            slotM, slotM0, slotM1, slotN, slotN0, slotN1, slotO, slotO0, slotO1, slotP, slotP0, slotP1,
            slotQ, slotQ0, slotQ1, slotR, slotR0, slotR1, slotS, slotS0, slotS1, slotT, slotT0, slotT1,
            slotU, slotU0, slotU1, slotV, slotV0, slotV1, slotW, slotW0, slotW1, slotX, slotX0, slotX1,
            slotY, slotY0, slotY1, slotZ, slotZ0, slotZ1,
            cellA, cellA0, cellA1, cellA2, cellB, cellB0, cellB1, cellB2, cellC, cellC0, cellC1, cellC2,
            cellD, cellD0, cellD1, cellD2, cellE, cellE0, cellE1, cellE2, cellF, cellF0, cellF1, cellF2,
            cellG, cellG0, cellG1, cellG2, cellH, cellH0, cellH1, cellH2, cellI, cellI0, cellI1, cellI2,
            cellJ, cellJ0, cellJ1, cellJ2, cellK, cellK0, cellK1, cellK2, cellL, cellL0, cellL1, cellL2,
            cellM, cellM0, cellM1, cellM2, cellN, cellN0, cellN1, cellN2, cellO, cellO0, cellO1, cellO2,
            cellP, cellP0, cellP1, cellP2, cellQ, cellQ0, cellQ1, cellQ2, cellR, cellR0, cellR1, cellR2,
            cellS, cellS0, cellS1, cellS2, cellT, cellT0, cellT1, cellT2, cellU, cellU0, cellU1, cellU2,
            cellV, cellV0, cellV1, cellV2, cellW, cellW0, cellW1, cellW2, cellX, cellX0, cellX1, cellX2,
            cellY, cellY0, cellY1, cellY2, cellZ, cellZ0, cellZ1, cellZ2;

    /**
     * Runs as a field initializer before any constructor body, so each entry receives this table
     * while all the ints are still 0. Array position is the index: IndexedSlotEntry appears with 0
     * and 1, and FlagSlotEntry with 1 and 0, so reordering changes which entry sits at which
     * index.
     */
    public final SlotEntry[] handlers = {
            new IndexedSlotEntry(SlotTable.this, 0),
            new RemoteSlotEntry(SlotTable.this, 20),
            new AudioListener(SlotTable.this, 23),
            new TypedWrapper(SlotTable.this, 24),
            new ShiftedSlotEntry(SlotTable.this, 18),
            new WorkSlotEntry(SlotTable.this, 23),
            new OffsetSlotEntry(SlotTable.this, 21),
            new RangedSlotEntry(SlotTable.this, 22),
            new IndexedSlotEntry(SlotTable.this, 1),
            new FlagSlotEntry(SlotTable.this, 1),
            new FlagSlotEntry(SlotTable.this, 0),
            new WrapperHolder(SlotTable.this)
    };
}
