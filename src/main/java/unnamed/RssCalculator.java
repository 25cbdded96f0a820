/*
 * Static helpers that count combinations. getRSSvalue turns a list of element widths into a value:
 * for each element except the last, it adds how many width sequences with a smaller width at that
 * position fit the remaining total. It uses combins for the binomial counts and subtracts
 * sequences ruled out by maxWidth and, when noNarrow is set, sequences with no narrow element.
 */
package unnamed;

public final class RssCalculator {

  private RssCalculator() {
  }
  
  
  /**
   * 组合算法
   */
  private static int combins(int n, int k) {
	  
	    int j = n - k;

	    if (j > k) {
	      // Swap k and j so k is larger
	      j ^= k;
	      k ^= j;
	      j ^= k;
	    }

	    // Multiplies n down to k+1 and divides by 1..j as it goes. For C(5,2), the swap gives k=3
	    // and j=2, so val = 5/1 = 5, then 5*4/2 = 10.
	    int val = 1;
	    int i = 1;
	    
	    while (n > k) {
	      val *= n;
	      if (i <= j) {
	        val /= i;
	        i++;
	      }
	      n--;
	    }

	    while (i <= j) {
	      val /= i;
	      i++;
	    }

	    return val;
	  }
	  
	  public static int getRSSvalue(int[] widths, int maxWidth, boolean noNarrow) {

		    int widthSum = 0;
		    for(int item : widths) {
		    	widthSum += item;
		    } 
		    int elements = widths.length;
		    int n = 0;
		    int val = 0;
		    
		    for (int i = 0; i < elements - 1; i++) {
		      // Bit i stays set only while this element is tried at width 1, because the loop
		      // update clears it. So n == 0 means every earlier element is wider than 1 and so is
		      // the current candidate.
		      n |= 1 << i;
		      
		      int elmWidth;
		      for (elmWidth = 1; elmWidth < widths[i]; elmWidth++, n &= ~(1 << i)) {
		        int subVal1 = combins(widthSum - elmWidth - 1, elements - i - 2);

		        // 不允许窄元素时的修正
		        if (noNarrow && n == 0 && widthSum - elmWidth - (elements - i - 1) >= elements - i - 1) {
		          subVal1 -= combins(widthSum - elmWidth - (elements - i), elements - i - 2);
		        }

		        int subVal2;

		        if (elements - i - 1 > 1) {
		          subVal2 = 0;
		          int mxwElement = widthSum - elmWidth - (elements - i - 2);
		          while (mxwElement > maxWidth) {
		            subVal2 += combins(widthSum - elmWidth - mxwElement - 1, elements - i - 3);
		            mxwElement--;
		          }
		          subVal1 -= subVal2 * (elements - 1 - i);
		          
		        } else if (widthSum - elmWidth > maxWidth) {
		          subVal1--;
		        }
		        val += subVal1;
		      }
		      
		      // After the loop, elmWidth equals widths[i], so this leaves the total still to be
		      // shared by the later elements.
		      widthSum -= elmWidth;
		    }
		    
		    return val;
  }

}
