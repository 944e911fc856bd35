/*
 * Picks a random `Facts` entry from a list and returns either its text or the object. The chosen
 * index is saved in a field so it can be read back.
 */
package com.example.laptop.sabiasque;

import java.util.ArrayList;
import java.util.Random;

public class RandomFact {

    int randomNumber = 0;
    int rn=0;

    //aleatorizar curiosidad base
    public String getRandomFact(ArrayList<Facts> factList) {

        Random randomGenerator = new Random();
        // `nextInt(size)` gives 0 to size−1, e.g. 0–4 for five facts. An empty list throws
        // `IllegalArgumentException`.
        randomNumber = randomGenerator.nextInt(factList.size());
        Facts fact = factList.get(randomNumber);

    return fact.getText();

    }

    //aleatorizar categorias
    public Facts getRandomCategory(ArrayList<Facts> factList) {

        Random randomGenerator = new Random();
        rn = randomGenerator.nextInt(factList.size());
        Facts fact = factList.get(rn);

        return fact;

    }

    /**
     * This is the index from the last `getRandomFact` call, or 0 before any call.
     */
    public int getRNumber() {
        return randomNumber;
    }

    public int getRNumberforRandom() {
        return rn;
    }

}
