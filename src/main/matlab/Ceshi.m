function y = Ceshi(n)
% Ceshi  Magic square of order n; n may be given as text, as on a command line.
if ischar(n)
    n = str2double(n);
end
y = magic(n);
end
